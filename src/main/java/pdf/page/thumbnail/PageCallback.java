package pdf.page.thumbnail;

import functions.SingleArgCallback;
import runtime.Checks;
import runtime.LambdaBase;
import rename.RenameCallback;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import pending.PendingShowCallback;
import viewer.ActivityCompanion;
import locks.FileLockChecker;
import launcher.ActivityLauncher;
import actions.CancelAction;
import app.binding.PageBinding;
import app.binding.PageItemBinding;
import app.binding.ThumbnailBinding;
import search.DeleteFileCoroutine;
import app.search.ui.PasswordSubmitLambda;
import merge.MergeLauncher;
import toasts.ToastUtils;
import views.ViewUtils;
import owners.PopupOwner;
import holders.InfoHolder;
import notifications.NotificationLayoutFactory;
import core.UnitResult;
import bitmaps.BitmapPool;
import preview.ThumbnailHolder;
import preview.ThumbnailHost;
import results.ResultUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;

import androidx.lifecycle.P_2;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.merge.PDFMergeActivity;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.ixvoro.pdf.page.search.SearchActivity;
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity;
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity;
import com.ixvoro.pdf.popup.DeleteConfirmPopup;
import com.ixvoro.pdf.popup.DetailFilePopup;
import com.ixvoro.pdf.popup.MoreFunctionPopup;
import com.ixvoro.pdf.popup.SetFileNamePopup;
import com.ixvoro.pdf.popup.SetPasswordPopup;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public final class PageCallback extends LambdaBase implements SingleArgCallback {
   public final int branch;
   public final Object target;
   public final Object context;
   public final Object owner;
   public final Object source;
   public final int position;

   public PageCallback(ThumbnailBinding binding, Context context, ThumbnailViewHolder holder, ThumbnailAdapter adapter, int position) {
      super(1);
      this.branch = 1;
      this.target = binding;
      this.context = context;
      this.owner = holder;
      this.source = adapter;
      this.position = position;
   }

   public PageCallback(Context context, RecyclerView.Adapter adapter, int position, androidx.databinding.c_2 viewHolder, RecyclerView.ViewHolder holder, int branch) {
      super(1);
      this.branch = branch;
      this.context = context;
      this.target = adapter;
      this.position = position;
      this.owner = viewHolder;
      this.source = holder;
   }

   public PageCallback(MoreFunctionPopup popup, FileInfo info, PopupOwner popupOwner, InfoHolder owner, int position, int branch) {
      super(1);
      this.branch = branch;
      this.context = popup;
      this.target = info;
      this.owner = popupOwner;
      this.source = owner;
      this.position = position;
   }

   @Override
   public final Object invoke(Object obj) {
      UnitResult unit = UnitResult.INSTANCE;
      Object popupOwner = this.source;
      Object contextRef = this.context;
      Object ownerRef = this.owner;
      Object targetRef = this.target;
      // Branches 0, 1 and 3 receive a page size and render that page; the others handle a menu choice.
      switch (this.branch) {
         case 0: {
            Size size = (Size)obj;
            Checks.checkParameter(size, "size");
            Context ctx = (Context)contextRef;
            int width = ctx.getResources().getDisplayMetrics().widthPixels;
            float aspectRatio = (float)size.getWidth() / size.getHeight();
            int height = (int)((float)width / aspectRatio);
            LinkedList pool = BitmapPool.pool;
            Bitmap bitmap = BitmapPool.createBitmap(width, Math.max(1, height));
            PageRenderer renderer = ((PageAdapter)targetRef).renderer;
            PageItemBinding binding = (PageItemBinding)ownerRef;
            PageViewHolder holder = (PageViewHolder)popupOwner;
            int pos = this.position;
            BitmapLoadCallback callback = new BitmapLoadCallback(pos, bitmap, binding, holder, 0);
            renderer.loadBitmap(pos, bitmap, callback);
            return unit;
         }
         case 1: {
            Size size = (Size)obj;
            Checks.checkParameter(size, "size");
            Context ctx = (Context)contextRef;
            ThumbnailBinding binding = (ThumbnailBinding)targetRef;
            ThumbnailViewHolder holder = (ThumbnailViewHolder)ownerRef;
            ThumbnailAdapter adapter = (ThumbnailAdapter)popupOwner;
            int width = binding.pageView.getWidth();
            Integer targetWidth = width > 0 ? width : null;
            int widthPixels = targetWidth != null ? targetWidth : ctx.getResources().getDisplayMetrics().widthPixels;
            float aspectRatio = (float)size.getWidth() / size.getHeight();
            int height = (int)((float)widthPixels / aspectRatio);
            holder.getClass();
            View root = binding.root;
            android.view.ViewGroup.LayoutParams params = root.getLayoutParams();
            params.height = height;
            android.view.ViewGroup.MarginLayoutParams marginParams = params instanceof android.view.ViewGroup.MarginLayoutParams ? (android.view.ViewGroup.MarginLayoutParams)params : null;
            if (marginParams != null) {
               Rect margins = holder.adapter.margins;
               marginParams.setMargins(margins.left, margins.top, margins.right, margins.bottom);
            }

            root.setLayoutParams(params);
            LinkedList pool = BitmapPool.pool;
            Bitmap bitmap = BitmapPool.createBitmap(widthPixels, Math.max(1, height));
            PageRenderer renderer = adapter.renderer;
            int pos = this.position;
            BitmapLoadCallback callback = new BitmapLoadCallback(pos, bitmap, binding, holder, 1);
            renderer.loadBitmap(pos, bitmap, callback);
            return unit;
         }
         case 2: {
            int i = ((Number)obj).intValue();
            MoreFunctionPopup window = (MoreFunctionPopup)contextRef;
            FileInfo item = (FileInfo)targetRef;
            if (i == 2131951867) {
               Activity ctx = window.d;
               Checks.checkExpression(ctx, "getContext(...)");
               String path = item.getFilePath();
               SetFileNamePopup popup = new SetFileNamePopup(ctx, path);
               FileInfo file = (FileInfo)targetRef;
               SearchActivity action = (SearchActivity)ownerRef;
               InfoHolder info = (InfoHolder)popupOwner;
               int position = this.position;
               FileActionCallback callback = new FileActionCallback(popup, file, action, info, position, 1);
               popup.callback = callback;
               popup.l();
            } else {
               SearchActivity callback = (SearchActivity)ownerRef;
               if (i == 2131951862) {
                  DetailFilePopup popup = new DetailFilePopup(callback, item);
                  popup.l();
               } else if (i == 2131951870) {
                  Activity ctx = window.d;
                  Checks.checkExpression(ctx, "getContext(...)");
                  String path = item.getFilePath();
                  ActivityLauncher.openFile(ctx, path);
               } else if (i == 2131951864) {
                  NotificationLayoutFactory.showNotification(callback.notifier, item);
               } else if (i == 2131951861) {
                  Activity ctx = window.d;
                  Checks.checkExpression(ctx, "getContext(...)");
                  BasePopupWindow deletePopup = new DeleteConfirmPopup(ctx);
                  String path = item.getFilePath();
                  Checks.checkParameter(path, "filePath");

                  try {
                     File file = new File(path);
                     boolean exists = file.exists();
                     if (exists) {
                        file.delete();
                     }
                  } catch (Throwable error) {
                     ResultUtils.createFailure(error);
                  }

                  CoroutineScope scope = P_2.f(callback);
                  CoroutineBuilders.launch(scope, null, null, new DeleteFileCoroutine(item, null), 3);
                  deletePopup.l();
               } else if (i == 2131951863) {
                  MergeLauncher mergeLauncher = PDFMergeActivity.sortTypeDelegate;
                  Activity ctx = window.d;
                  Checks.checkExpression(ctx, "getContext(...)");
                  List list = PendingShowCallback.asList(item);
                  mergeLauncher.getClass();
                  MergeLauncher.startMerge(ctx, list);
               } else if (i == 2131951872) {
                  int splitFlag = PDFSplitInfoActivity.onBackPressedDelegate;
                  Activity ctx = window.d;
                  Checks.checkExpression(ctx, "getContext(...)");
                  ViewUtils.openSplit(ctx, item);
               } else if (i == 2131951869) {
                  if (FileLockChecker.isLocked(item.getFilePath())) {
                     String message = callback.getString(2131951834);
                     ToastUtils.show(message);
                     DataBaseManager manager = DataBaseManager.INSTANCE;
                     item.setLocked(true);
                     item.setActioned(true);
                     manager.update(item);
                  } else {
                     Activity ctx = window.d;
                     Checks.checkExpression(ctx, "getContext(...)");
                     SetPasswordPopup setPasswordPopup = new SetPasswordPopup(ctx, true);
                     PasswordSubmitLambda passwordCallback = new PasswordSubmitLambda(callback, setPasswordPopup, item, 0);
                     setPasswordPopup.callback = passwordCallback;
                     setPasswordPopup.l();
                  }
               } else if (i == 2131951866) {
                  if (FileLockChecker.isLocked(item.getFilePath())) {
                     Activity ctx = window.d;
                     Checks.checkExpression(ctx, "getContext(...)");
                     SetPasswordPopup setPasswordPopup = new SetPasswordPopup(ctx, true);
                     PasswordSubmitLambda passwordCallback = new PasswordSubmitLambda(callback, setPasswordPopup, item, 1);
                     setPasswordPopup.callback = passwordCallback;
                     setPasswordPopup.l();
                  }
               } else if (i == 2131952157) {
                  Activity ctx = window.d;
                  Checks.checkExpression(ctx, "getContext(...)");
                  String path = item.getFilePath();
                  SetFileNamePopup popup = new SetFileNamePopup(ctx, path);
                  RenameCallback rename = new RenameCallback(popup, item, callback, 7);
                  popup.callback = rename;
                  popup.l();
               } else if (i == 2131951812) {
                  ActivityCompanion viewerCompanion = PdfViewerActivity.Companion;
                  Activity ctx = window.d;
                  Checks.checkExpression(ctx, "getContext(...)");
                  viewerCompanion.getClass();
                  ActivityCompanion.open(ctx, item, 4);
               }
            }

            return unit;
         }
         case 3: {
            Size size = (Size)obj;
            Checks.checkParameter(size, "size");
            Context ctx = (Context)contextRef;
            int width = ctx.getResources().getDisplayMetrics().widthPixels;
            float aspectRatio = (float)size.getWidth() / size.getHeight();
            int height = (int)((float)width / aspectRatio);
            LinkedList pool = BitmapPool.pool;
            Bitmap bitmap = BitmapPool.createBitmap(width, Math.max(1, height));
            PageRenderer renderer = ((ThumbnailHost)targetRef).renderer;
            PageBinding binding = (PageBinding)ownerRef;
            ThumbnailHolder holder = (ThumbnailHolder)popupOwner;
            int pos = this.position;
            BitmapLoadCallback callback = new BitmapLoadCallback(pos, bitmap, binding, holder, 2);
            renderer.loadBitmap(pos, bitmap, callback);
            return unit;
         }
         default: {
            int i = ((Number)obj).intValue();
            MoreFunctionPopup window = (MoreFunctionPopup)contextRef;
            FileInfo item = (FileInfo)targetRef;
            if (i == 2131951867) {
               Activity ctx = window.d;
               Checks.checkExpression(ctx, "getContext(...)");
               String path = item.getFilePath();
               SetFileNamePopup popup = new SetFileNamePopup(ctx, path);
               FileInfo file = (FileInfo)targetRef;
               Word2PdfActivity action = (Word2PdfActivity)ownerRef;
               InfoHolder info = (InfoHolder)popupOwner;
               int position = this.position;
               FileActionCallback callback = new FileActionCallback(popup, file, action, info, position, 2);
               popup.callback = callback;
               popup.l();
            } else {
               Word2PdfActivity callback = (Word2PdfActivity)ownerRef;
               if (i == 2131951862) {
                  DetailFilePopup popup = new DetailFilePopup(callback, item);
                  popup.l();
               } else if (i == 2131951870) {
                  Activity ctx = window.d;
                  Checks.checkExpression(ctx, "getContext(...)");
                  String path = item.getFilePath();
                  ActivityLauncher.openFile(ctx, path);
               } else if (i == 2131951864) {
                  NotificationLayoutFactory.showNotification(callback.notifier, item);
               } else if (i == 2131951861) {
                  Activity ctx = window.d;
                  Checks.checkExpression(ctx, "getContext(...)");
                  DeleteConfirmPopup deletePopup = new DeleteConfirmPopup(ctx);
                  CancelAction cancelAction = new CancelAction(12, item, callback);
                  deletePopup.cancelAction = cancelAction;
                  deletePopup.l();
               } else if (i == 2131952157) {
                  Activity ctx = window.d;
                  Checks.checkExpression(ctx, "getContext(...)");
                  String path = item.getFilePath();
                  SetFileNamePopup popup = new SetFileNamePopup(ctx, path);
                  RenameCallback rename = new RenameCallback(popup, item, callback, 9);
                  popup.callback = rename;
                  popup.l();
               }
            }

            return unit;
         }
      }
   }
}
