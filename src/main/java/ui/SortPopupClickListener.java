/*
 * Click listener for the sort popup: both kind branches only dismiss it, so the kind passed at
 * construction does not change what a click does.
 */
package ui;

import android.view.View;

import com.ixvoro.pdf.popup.SortPopup;

import kotlin.jvm.internal.Intrinsics;

import razerdp.basepopup.BasePopupWindow;

public final class SortPopupClickListener implements View.OnClickListener {
    public final int kind;
    public final SortPopup popup;

    public SortPopupClickListener(SortPopup popup, int kind) {
        this.kind = kind;
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        // SortPopup is handled as its BasePopupWindow supertype, since dismiss is the only call
        // made on it.
        BasePopupWindow basePopupWindow = this.popup;
        switch (this.kind) {
            case 0 -> {
                Intrinsics.checkNotNullParameter(basePopupWindow, "this$0");
                basePopupWindow.dismiss();
            }
            default -> {
                Intrinsics.checkNotNullParameter(basePopupWindow, "this$0");
                basePopupWindow.dismiss();
            }
        }
    }
}
