/*
 * Serves as a one-argument callback for several unrelated screens, choosing its behaviour from the
 * branch field and casting the four Object fields to the types that branch expects. Branches 0, 1
 * and 3 turn a reported page size into a bitmap as wide as the screen or the image view, with
 * height from the page's aspect ratio. They pass it to a PageRenderer with a BitmapLoadCallback
 * built for that row type. Branch 2 and every other branch value treat the argument as a menu id
 * from a MoreFunctionPopup and open a popup, share, print, delete or start another screen for one
 * FileInfo. The constructor must match the branch, since each one fills the fields in the layout
 * that only some cases cast correctly.
 */
package pdf.page.thumbnail;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import rename.RenameCallback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import app.pdf.helper.ActivityCompanion;
import app.config.PdfTools;
import launcher.ActivityLauncher;
import actions.CancelAction;
import app.binding.PageBinding;
import app.binding.PageItemBinding;
import app.binding.ThumbnailBinding;
import app.fileinfo.DeleteFileInfoSuspendKt;
import app.search.ui.PasswordSubmitLambda;
import kotlinx.coroutines.CoroutineStart;
import utils.ToastUtils;
import views.ViewUtils;
import app.ads.activity.TitleBarActivity;
import app.filelist.FileListAdapter;
import app.print.PrintItemClick;
import kotlin.Unit;
import bitmaps.BitmapPool;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Size;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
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

public final class PageCallback extends Lambda implements Function1 {
   /**
    * Selects the case in invoke; any value other than 0 to 3 runs the default case.
    */
   public final int branch;
   /**
    * Page adapter in branches 0 and 3, thumbnail binding in branch 1, FileInfo in the menu
    * branches.
    */
   public final Object target;
   /**
    * A Context in branches 0, 1 and 3; the MoreFunctionPopup in the menu branches.
    */
   public final Object context;
   /**
    * Row binding in branches 0 and 3, ThumbnailViewHolder in branch 1, the host activity in the
    * menu branches.
    */
   public final Object owner;
   /**
    * View holder in branches 0 and 3, PageAdapter2 in branch 1, FileListAdapter in the menu
    * branches.
    */
   public final Object source;
   /**
    * Page index to render, or the list position handed to the rename callback.
    */
   public final int position;

   /**
    * Thumbnail-row constructor: branch is always 1, and the arguments land where case 1 casts
    * them.
    */
   public PageCallback(ThumbnailBinding binding, Context context, ThumbnailViewHolder holder, PageAdapter2 adapter, int position) {
      super(1);
      this.branch = 1;
      this.target = binding;
      this.context = context;
      this.owner = holder;
      this.source = adapter;
      this.position = position;
   }

   /**
    * Field order differs from parameter order: the adapter goes to target, the binding to owner
    * and the holder to source.
    */
   public PageCallback(Context context, RecyclerView.Adapter adapter, int position, androidx.databinding.ViewDataBinding viewHolder, RecyclerView.ViewHolder holder, int branch) {
      super(1);
      this.branch = branch;
      this.context = context;
      this.target = adapter;
      this.position = position;
      this.owner = viewHolder;
      this.source = holder;
   }

   /**
    * Menu constructor: the popup goes to context, the file to target, the activity to owner and
    * the list adapter to source.
    */
   public PageCallback(MoreFunctionPopup popup, FileInfo info, FragmentActivity popupOwner, FileListAdapter owner, int position, int branch) {
      super(1);
      this.branch = branch;
      this.context = popup;
      this.target = info;
      this.owner = popupOwner;
      this.source = owner;
      this.position = position;
   }

   /**
    * Returns Unit in every branch, including menu ids that match nothing.
    */
   @Override
   public final Object invoke(Object obj) {
      Unit unit = Unit.INSTANCE;
      Object popupOwner = this.source;
      Object contextRef = this.context;
      Object ownerRef = this.owner;
      Object targetRef = this.target;
      // Branches 0, 1 and 3 receive a page size and render that page; the others handle a menu choice.
      switch (this.branch) {
         case 0: {
            Size size = (Size)obj;
            Intrinsics.checkNotNullParameter(size, "size");
            Context ctx = (Context)contextRef;
            // The bitmap spans the full screen width; e.g. width 1080 and a 612 by 792 page give
            // ratio 0.7727 and height (int) 1397.6 = 1397.
            int width = ctx.getResources().getDisplayMetrics().widthPixels;
            float aspectRatio = (float)size.getWidth() / size.getHeight();
            int height = (int)((float)width / aspectRatio);
            LinkedList pool = BitmapPool.pool;
            // Math.max keeps the height at least 1, for instance when a very wide page makes the
            // division truncate to 0.
            Bitmap bitmap = BitmapPool.createBitmap(width, Math.max(1, height));
            PageRenderer renderer = ((PageAdapter)targetRef).renderer;
            PageItemBinding binding = (PageItemBinding)ownerRef;
            PageViewHolder holder = (PageViewHolder)popupOwner;
            int pos = this.position;
            // The last argument, 0 here, 1 in branch 1 and 2 in branch 3, pairs with the binding
            // and holder type passed alongside.
            BitmapLoadCallback callback = new BitmapLoadCallback(pos, bitmap, binding, holder, 0);
            renderer.loadBitmap(pos, bitmap, callback);
            return unit;
         }
         case 1: {
            Size size = (Size)obj;
            Intrinsics.checkNotNullParameter(size, "size");
            Context ctx = (Context)contextRef;
            ThumbnailBinding binding = (ThumbnailBinding)targetRef;
            ThumbnailViewHolder holder = (ThumbnailViewHolder)ownerRef;
            PageAdapter2 adapter = (PageAdapter2)popupOwner;
            int width = binding.imageView.getWidth();
            // The image view's own width is used once it is laid out; while it is still 0 the
            // screen width stands in.
            Integer targetWidth = width > 0 ? width : null;
            int widthPixels = targetWidth != null ? targetWidth : ctx.getResources().getDisplayMetrics().widthPixels;
            float aspectRatio = (float)size.getWidth() / size.getHeight();
            int height = (int)((float)widthPixels / aspectRatio);
            holder.getClass();
            View root = binding.root;
            android.view.ViewGroup.LayoutParams params = root.getLayoutParams();
            // The row root gets the computed height before rendering starts, so the row's size
            // already matches the page.
            params.height = height;
            android.view.ViewGroup.MarginLayoutParams marginParams = params instanceof android.view.ViewGroup.MarginLayoutParams ? (android.view.ViewGroup.MarginLayoutParams)params : null;
            // Margins from the holder's adapter pageSpacing apply only when the layout params
            // support margins; otherwise they are skipped.
            if (marginParams != null) {
               Rect margins = holder.adapter.pageSpacing;
               marginParams.setMargins(margins.left, margins.top, margins.right, margins.bottom);
            }

            // Setting the params again is what makes the new height and margins take effect
            // through a fresh layout pass.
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
            // The argument is a menu item id; each id is compared against fixed resource ids, and
            // unmatched ids do nothing.
            int i = ((Number)obj).intValue();
            MoreFunctionPopup window = (MoreFunctionPopup)contextRef;
            FileInfo item = (FileInfo)targetRef;
            // This id opens a rename popup whose callback gets the file, the owner cast to
            // SearchActivity, the list adapter and the position, with mode 1; so the owner must be
            // a SearchActivity here.
            if (i == 2131951867) {
               Activity ctx = window.getContext();
               Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
               String path = item.getFilePath();
               SetFileNamePopup popup = new SetFileNamePopup(ctx, path);
               FileInfo file = (FileInfo)targetRef;
               SearchActivity action = (SearchActivity)ownerRef;
               FileListAdapter info = (FileListAdapter)popupOwner;
               int position = this.position;
               pdf.page.thumbnail.RenameCallback callback = new pdf.page.thumbnail.RenameCallback(popup, file, action, info, position, 1);
               popup.callback = callback;
               popup.showPopupWindow();
            } else {
               // Every other id treats the owner as a FragmentActivity, used for popups, printing,
               // strings and its lifecycle scope.
               FragmentActivity callback = (FragmentActivity)ownerRef;
               if (i == 2131951862) {
                  DetailFilePopup popup = new DetailFilePopup(callback, item);
                  popup.showPopupWindow();
               } else if (i == 2131951870) {
                  Activity ctx = window.getContext();
                  Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                  String path = item.getFilePath();
                  // Shares the file by its path through the popup's context.
                  ActivityLauncher.shareFile(ctx, path);
               } else if (i == 2131951864) {
                  PrintItemClick.print(callback, item);
               } else if (i == 2131951861) {
                  Activity ctx = window.getContext();
                  Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                  DeleteConfirmPopup deletePopup = new DeleteConfirmPopup(ctx);
                  String path = item.getFilePath();
                  Intrinsics.checkNotNullParameter(path, "filePath");

                  // The Delete button of the confirmation runs this.
                  deletePopup.cancelAction = () -> {
                  try {
                     File file = new File(path);
                     boolean exists = file.exists();
                     if (exists && !file.delete()) {
                        return unit;
                     }
                  } catch (Throwable error) {
                     ResultKt.createFailure(error);
                     return unit;
                  }

                  // The record is removed in a coroutine on the activity's lifecycle scope, which
                  // is cancelled if the activity is destroyed.
                  CoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(callback);
                  BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, cont) -> DeleteFileInfoSuspendKt.deleteFileInfoSuspend(item, (Continuation) cont));
                  return unit;
                  };
                  deletePopup.showPopupWindow();
               } else if (i == 2131951863) {
                  ActivityCompanion mergeLauncher = PDFMergeActivity.sortTypeDelegate;
                  Activity ctx = window.getContext();
                  Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                  // The merge screen is started with a one-element list holding this file.
                  List list = CollectionsKt.listOf(item);
                  mergeLauncher.getClass();
                  PDFMergeActivity.start(ctx, list);
               } else if (i == 2131951872) {
                  Activity ctx = window.getContext();
                  Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                  ViewUtils.openSplit(ctx, item);
               } else if (i == 2131951869) {
                  // A file that is already password protected gets no prompt: a message is shown,
                  // and the record is marked locked and actioned and saved.
                  if (PdfTools.isPasswordProtected(item.getFilePath())) {
                     String message = callback.getString(2131951834);
                     ToastUtils.show(message);
                     DataBaseManager manager = DataBaseManager.INSTANCE;
                     item.setLocked(true);
                     item.setActioned(true);
                     manager.update(item);
                  } else {
                     Activity ctx = window.getContext();
                     Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                     // Unprotected files get a password popup whose submit lambda runs in mode 0.
                     SetPasswordPopup setPasswordPopup = new SetPasswordPopup(ctx, true);
                     PasswordSubmitLambda passwordCallback = new PasswordSubmitLambda(callback, setPasswordPopup, item, 0);
                     setPasswordPopup.callback = passwordCallback;
                     setPasswordPopup.showPopupWindow();
                  }
               } else if (i == 2131951866) {
                  // Only protected files get a password popup, with mode 1; for unprotected files
                  // this id does nothing.
                  if (PdfTools.isPasswordProtected(item.getFilePath())) {
                     Activity ctx = window.getContext();
                     Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                     SetPasswordPopup setPasswordPopup = new SetPasswordPopup(ctx, true);
                     PasswordSubmitLambda passwordCallback = new PasswordSubmitLambda(callback, setPasswordPopup, item, 1);
                     setPasswordPopup.callback = passwordCallback;
                     setPasswordPopup.showPopupWindow();
                  }
               } else if (i == 2131952157) {
                  Activity ctx = window.getContext();
                  Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                  String path = item.getFilePath();
                  SetFileNamePopup popup = new SetFileNamePopup(ctx, path);
                  // A second rename path uses the other RenameCallback class, mode 7, and needs
                  // the owner to be a TitleBarActivity.
                  RenameCallback rename = new RenameCallback(popup, item, (TitleBarActivity)callback, 7);
                  popup.callback = rename;
                  popup.showPopupWindow();
               } else if (i == 2131951812) {
                  ActivityCompanion viewerCompanion = PdfViewerActivity.Companion;
                  Activity ctx = window.getContext();
                  Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                  viewerCompanion.getClass();
                  ActivityCompanion.openFileChecked(ctx, item, 4);
               }
            }

            return unit;
         }
         case 3: {
            Size size = (Size)obj;
            Intrinsics.checkNotNullParameter(size, "size");
            // Same sizing as branch 0, but for the split screen's page adapter, PageBinding row
            // and holder, with callback mode 2.
            Context ctx = (Context)contextRef;
            int width = ctx.getResources().getDisplayMetrics().widthPixels;
            float aspectRatio = (float)size.getWidth() / size.getHeight();
            int height = (int)((float)width / aspectRatio);
            LinkedList pool = BitmapPool.pool;
            Bitmap bitmap = BitmapPool.createBitmap(width, Math.max(1, height));
            PageRenderer renderer = ((app.split.ui.PageAdapter)targetRef).renderer;
            PageBinding binding = (PageBinding)ownerRef;
            app.split.ui.PageViewHolder holder = (app.split.ui.PageViewHolder)popupOwner;
            int pos = this.position;
            BitmapLoadCallback callback = new BitmapLoadCallback(pos, bitmap, binding, holder, 2);
            renderer.loadBitmap(pos, bitmap, callback);
            return unit;
         }
         default: {
            // Handles only the ids that open details, share, print, delete or a rename popup; any
            // other id does nothing.
            int i = ((Number)obj).intValue();
            MoreFunctionPopup window = (MoreFunctionPopup)contextRef;
            FileInfo item = (FileInfo)targetRef;
            // The owner must be a Word2PdfActivity here, and the rename callback gets mode 2.
            if (i == 2131951867) {
               Activity ctx = window.getContext();
               Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
               String path = item.getFilePath();
               SetFileNamePopup popup = new SetFileNamePopup(ctx, path);
               FileInfo file = (FileInfo)targetRef;
               Word2PdfActivity action = (Word2PdfActivity)ownerRef;
               FileListAdapter info = (FileListAdapter)popupOwner;
               int position = this.position;
               pdf.page.thumbnail.RenameCallback callback = new pdf.page.thumbnail.RenameCallback(popup, file, action, info, position, 2);
               popup.callback = callback;
               popup.showPopupWindow();
            } else {
               Word2PdfActivity callback = (Word2PdfActivity)ownerRef;
               if (i == 2131951862) {
                  DetailFilePopup popup = new DetailFilePopup(callback, item);
                  popup.showPopupWindow();
               } else if (i == 2131951870) {
                  Activity ctx = window.getContext();
                  Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                  String path = item.getFilePath();
                  ActivityLauncher.shareFile(ctx, path);
               } else if (i == 2131951864) {
                  PrintItemClick.print(callback, item);
               } else if (i == 2131951861) {
                  Activity ctx = window.getContext();
                  Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                  DeleteConfirmPopup deletePopup = new DeleteConfirmPopup(ctx);
                  // Deletion here is left to a CancelAction built with mode 12, the file and the
                  // activity, instead of an inline action.
                  CancelAction cancelAction = new CancelAction(12, item, callback);
                  deletePopup.cancelAction = cancelAction;
                  deletePopup.showPopupWindow();
               } else if (i == 2131952157) {
                  Activity ctx = window.getContext();
                  Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                  String path = item.getFilePath();
                  SetFileNamePopup popup = new SetFileNamePopup(ctx, path);
                  // Mode 9 of the RenameCallback imported from the rename package handles this
                  // rename.
                  RenameCallback rename = new RenameCallback(popup, item, callback, 9);
                  popup.callback = rename;
                  popup.showPopupWindow();
               }
            }

            return unit;
         }
      }
   }
}
