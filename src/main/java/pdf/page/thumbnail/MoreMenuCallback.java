package pdf.page.thumbnail;

import app.binding.MainScreenBaseBinding;

import android.app.Activity;

import androidx.lifecycle.P_2;

import app.ui.click.FontDirectoryWindows;
import app.ads2.PendingShowCallback;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.ixvoro.pdf.popup.DetailFilePopup;
import com.ixvoro.pdf.popup.MoreFunctionPopup;
import com.ixvoro.pdf.popup.SetFileNamePopup;
import com.ixvoro.pdf.popup.SkipPagePopup;

import D8.LambdaBase;
import D8.Intrinsics;
import functions.SingleArgCallback;
import common.FileOps;
import common.ToastUtils;
import reflect.KProperty;
import coroutines.CoroutineBuilders;
import launcher.ActivityLauncher;
import notification.NotificationLayoutFactory;
import splitting.SplitLauncher;
import base.Unit;
import support.ResultUtils;

import java.io.File;
import java.util.List;

/**
 * Kind 0 takes a new file name from SetFileNamePopup; kind 1 takes the id of a menu item chosen in
 * MoreFunctionPopup.
 */
public final class MoreMenuCallback extends LambdaBase implements SingleArgCallback {
   public final MoreFunctionPopup popup;
   public final PdfViewerActivity activity;
   public final int kind;

   /**
    * namePopup is not stored; only popup and activity are used.
    */
   public MoreMenuCallback(SetFileNamePopup namePopup, MoreFunctionPopup popup, PdfViewerActivity activity) {
      super(1);
      this.kind = 0;
      this.popup = popup;
      this.activity = activity;
   }

   public MoreMenuCallback(PdfViewerActivity activity, MoreFunctionPopup popup) {
      super(1);
      this.kind = 1;
      this.activity = activity;
      this.popup = popup;
   }

   @Override
   public final Object invoke(Object o) {
      Unit unit = Unit.INSTANCE;
      MoreFunctionPopup popup = this.popup;
      PdfViewerActivity activity = this.activity;
      switch (this.kind) {
         case 0: {
            String name = (String)o;
            Intrinsics.checkNotNullParameter(name, "it");
            try {
               String filePath = popup.fileInfo.getFilePath();
               File file = new File(filePath);
               String parent = file.getParent();
               File renamed = new File(parent, name);
               // An existing file with that name is never replaced; the user gets a toast instead.
               if (renamed.exists()) {
                  ToastUtils.show(activity.getString(2131952235));
               } else {
                  FileOps.rename(file, renamed);
                  // The coroutine receives both the new and the old file.
                  CoroutineBuilders.launch(P_2.f(activity), null, null, new RenameSyncCoroutine(renamed, file, popup, null), 3);
               }
            } catch (Throwable e) {
               // Any failure during the rename is swallowed and no message is shown.
               ResultUtils.createFailure(e);
            }
            return unit;
         }
         default: {
            // The argument is the string id of the chosen menu item.
            int itemId = ((Number)o).intValue();
            // An id that matches no branch is ignored.
            if (itemId == 2131951865) {
               PdfViewerActivity.showBars(activity);
            } else if (itemId == 2131951871) {
               // The skip-page popup is limited to the page count read at the moment the item is
               // chosen.
               int totalPageCount = ((MainScreenBaseBinding)activity.getBinding()).pdfView.getTotalPageCount();
               SkipPagePopup skipPopup = new SkipPagePopup(activity, totalPageCount);
               skipPopup.callback = new ViewerActionCallback(activity, 1);
               skipPopup.show();
            } else if (itemId == 2131951862) {
               FileInfo fileInfo = popup.fileInfo;
               new DetailFilePopup(activity, fileInfo).show();
            } else if (itemId == 2131951870) {
               Activity context = popup.context;
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               ActivityLauncher.launch(context, popup.fileInfo.getFilePath());
            } else if (itemId == 2131951864) {
               NotificationLayoutFactory.process(activity.fileHelper, popup.fileInfo);
            } else if (itemId == 2131951868) {
               // The stored flag is toggled first and then read back, so the view always reflects
               // the stored value.
               boolean reversed = !activity.isOpenReverseColor();
               KProperty property = PdfViewerActivity.delegatedProperties[0];
               Boolean value = reversed;
               activity.reverseColorDelegate.setValue(activity, property, value);
               MainScreenBaseBinding binding = (MainScreenBaseBinding)activity.getBinding();
               boolean reverseColor = activity.isOpenReverseColor();
               binding.pdfView.setReverseColor(reverseColor);
            } else if (itemId == 2131951863) {
               Activity context = popup.context;
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               List list = PendingShowCallback.listOf(popup.fileInfo);
               FontDirectoryWindows.start(context, list);
            } else if (itemId == 2131951872) {
               Activity context = popup.context;
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               SplitLauncher.start(context, popup.fileInfo);
            } else if (itemId == 2131952157) {
               Activity context = popup.context;
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               String filePath = popup.fileInfo.getFilePath();
               SetFileNamePopup namePopup = new SetFileNamePopup(context, filePath);
               // The name popup's callback is this class with kind 0, so the chosen name comes
               // back into the rename branch above.
               namePopup.callback = new MoreMenuCallback(namePopup, popup, activity);
               namePopup.show();
            } else if (itemId == 2131951812) {
               ((MainScreenBaseBinding)activity.getBinding()).menuButton.callOnClick();
            }
            return unit;
         }
      }
   }
}
