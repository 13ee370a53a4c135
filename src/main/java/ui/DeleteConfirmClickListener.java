/*
 * Click listener for a delete-confirm popup whose branch is chosen by the kind given at
 * construction: kind 0 invokes the popup's cancelAction and then dismisses it, and any other kind
 * dismisses it.
 */
package ui;

import android.view.View;

import com.ixvoro.pdf.popup.DeleteConfirmPopup;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final DeleteConfirmPopup popup;

    public DeleteConfirmClickListener(DeleteConfirmPopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        DeleteConfirmPopup self = this.popup;
        switch (this.kind) {
            case 0 -> {
                // Throws if popup is null, before any action runs.
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.cancelAction.invoke();
                self.dismiss();
            }
            default -> {
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.confirmAction.getClass();
                self.dismiss();
            }
        }
    }
}
