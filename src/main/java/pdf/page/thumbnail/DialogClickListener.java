/*
 * Handles a dialog button click by reloading a PDF on the owning activity's UI thread. Kind picks
 * the activity type: 0 means PdfViewerActivity and any other value means PDFSplitInfoActivity.
 */
package pdf.page.thumbnail;

import android.content.DialogInterface;

import app.ads.activity.ViewBindingActivity;

import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int kind;
   public final ViewBindingActivity owner;

   public DialogClickListener(ViewBindingActivity owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      ViewBindingActivity owner = this.owner;
      // Owner must be the activity type that kind selects, otherwise the cast throws
      // ClassCastException.
      switch (this.kind) {
         case 0: {
            PdfViewerActivity activity = (PdfViewerActivity)owner;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // runOnUiThread runs loadPdf at once when already on the main thread and otherwise
            // posts it there.
            activity.runOnUiThread(activity::loadPdf);
            return;
         }
         default: {
            PDFSplitInfoActivity activity = (PDFSplitInfoActivity)owner;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.runOnUiThread(activity::loadPdf);
            return;
         }
      }
   }
}
