package ui;

import android.view.View;

import com.ixvoro.pdf.popup.DeleteConfirmPopup;

import D8.Intrinsics;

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
        // Kind 0 invokes cancelAction before b(), and every other kind takes the default branch.
        // The popup must be non-null or checkNotNullParameter throws.
        switch (this.kind) {
            case 0 -> {
                int initialValue = DeleteConfirmPopup.initialValue;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.cancelAction.invoke();
                self.b();
            }
            default -> {
                int initialValue = DeleteConfirmPopup.initialValue;
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.confirmAction.getClass();
                self.b();
            }
        }
    }
}
