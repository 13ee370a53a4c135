/*
 * Serves as the click handler for the viewer's more-functions popup and as the result handler of
 * the rename popup it opens. Kind 1 receives a menu item string id and dispatches to hiding the
 * top bar, page jumping, file details, sharing, printing, colour inversion, merging, splitting,
 * renaming or the menu button. Choosing rename builds a SetFileNamePopup whose callback is a kind
 * 0 instance sharing the same popup and activity. The entered name then comes back here, which
 * renames the file on disk and saves the change in a coroutine.
 */
package pdf.page.thumbnail;

import app.binding.MainScreenBaseBinding;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvoro.pdf.page.merge.PDFMergeActivity;
import kotlin.collections.CollectionsKt;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.ixvoro.pdf.popup.DetailFilePopup;
import com.ixvoro.pdf.popup.MoreFunctionPopup;
import com.ixvoro.pdf.popup.SetFileNamePopup;
import com.ixvoro.pdf.popup.SkipPagePopup;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineStart;
import utils.ToastUtils;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import launcher.ActivityLauncher;
import app.print.PrintItemClick;
import views.ViewUtils;
import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import java.io.File;
import java.util.List;

public final class MoreMenuCallback extends Lambda implements Function1 {
   /**
    * Source of the FileInfo that every action and the rename work on; it also supplies the Context
    * for share, merge, split and rename.
    */
   public final MoreFunctionPopup popup;
   public final PdfViewerActivity activity;
   /**
    * 0 selects the rename handler and 1 the menu dispatcher; the constructor used decides which.
    */
   public final int kind;

   /**
    * Builds the kind 0 handler that receives the new file name typed into a SetFileNamePopup.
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
               // The new file keeps the old parent folder, so only the name changes: /docs/a.pdf
               // with name b.pdf gives /docs/b.pdf.
               String filePath = popup.fileInfo.getFilePath();
               File file = new File(filePath);
               String parent = file.getParent();
               File renamed = new File(parent, name);
               // A target that already exists is reported with a toast and is never overwritten.
               if (renamed.exists()) {
                  ToastUtils.show(activity.getString(2131952235));
               } else {
                  // A failed rename returns quietly without launching the save coroutine.
                  if (!file.renameTo(renamed)) {
                     return unit;
                  }
                  // The renamed file, the original file and the popup go to saveFileInfo in the
                  // activity's lifecycle scope, so the work is cancelled if the activity is
                  // destroyed.
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> SaveFileInfoCoroutineKt.saveFileInfo(renamed, file, popup, (Continuation) cont));
               }
            } catch (Throwable e) {
               // Any throwable from the file calls is caught here, and the callback still returns
               // Unit.
               ResultKt.createFailure(e);
            }
            return unit;
         }
         default: {
            // The argument is the string id of the chosen menu item.
            int itemId = ((Number)o).intValue();
            if (itemId == 2131951865) {
               PdfViewerActivity.hideTopBar(activity);
            } else if (itemId == 2131951871) {
               // The current total page count is passed to the jump dialog, and its result goes to
               // a kind 1 ViewerActionCallback.
               int totalPageCount = ((MainScreenBaseBinding)activity.getBinding()).pdfView.getTotalPageCount();
               SkipPagePopup skipPopup = new SkipPagePopup(activity, totalPageCount);
               skipPopup.callback = new ViewerActionCallback(activity, 1);
               skipPopup.showPopupWindow();
            } else if (itemId == 2131951862) {
               FileInfo fileInfo = popup.fileInfo;
               new DetailFilePopup(activity, fileInfo).showPopupWindow();
            } else if (itemId == 2131951870) {
               Activity context = popup.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               ActivityLauncher.shareFile(context, popup.fileInfo.getFilePath());
            } else if (itemId == 2131951864) {
               PrintItemClick.print(activity, popup.fileInfo);
            } else if (itemId == 2131951868) {
               // Flips the reverse-colour flag through its delegated property, then reloads the
               // PDF view with the value read back. For example, false becomes true and the view
               // reloads with true.
               boolean reversed = !activity.getOpenReverseColor();
               KProperty property = PdfViewerActivity.delegatedProperties[0];
               Boolean value = reversed;
               activity.openReverseColor.setValue(activity, property, value);
               MainScreenBaseBinding binding = (MainScreenBaseBinding)activity.getBinding();
               boolean reverseColor = activity.getOpenReverseColor();
               binding.pdfView.reloadWithFlag(reverseColor);
            } else if (itemId == 2131951863) {
               Activity context = popup.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               // Merging starts from a one-element list holding only the current file.
               List list = CollectionsKt.listOf(popup.fileInfo);
               PDFMergeActivity.start(context, list);
            } else if (itemId == 2131951872) {
               Activity context = popup.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               ViewUtils.openSplit(context, popup.fileInfo);
            } else if (itemId == 2131952157) {
               Activity context = popup.getContext();
               Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
               String filePath = popup.fileInfo.getFilePath();
               SetFileNamePopup namePopup = new SetFileNamePopup(context, filePath);
               // The rename popup's callback is a kind 0 instance, so the typed name returns to
               // the first branch of invoke.
               namePopup.callback = new MoreMenuCallback(namePopup, popup, activity);
               namePopup.showPopupWindow();
            } else if (itemId == 2131951812) {
               ((MainScreenBaseBinding)activity.getBinding()).menuButton.callOnClick();
            }
            // Ids that match no branch fall through to here with no effect.
            return unit;
         }
      }
   }
}
