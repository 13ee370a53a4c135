/*
 * Click listener for a save-page popup; the kind fixed at construction decides which of the
 * popup's two actions runs on a click.
 */
package ui;

import android.view.View;

import com.ixvoro.pdf.popup.SavePagePopup;

import kotlin.jvm.internal.Intrinsics;

public final class SavePageClickListener implements View.OnClickListener {
    public final int kind;
    public final SavePagePopup popup;

    public SavePageClickListener(SavePagePopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        SavePagePopup self = this.popup;
        // Kind 0 runs primaryAction and any other kind runs secondaryAction. Both then dismiss the
        // same popup.
        switch (this.kind) {
            case 0 -> {
                // Throws if popup is null, before primaryAction or dismiss run; the action always
                // runs before the popup closes.
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.primaryAction.invoke();
                self.dismiss();
            }
            default -> {
                Intrinsics.checkNotNullParameter(self, "this$0");
                self.secondaryAction.invoke();
                self.dismiss();
            }
        }
    }
}
