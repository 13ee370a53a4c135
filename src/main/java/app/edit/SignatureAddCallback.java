/*
 * Single-argument callbacks for the signature drawing screen, with kind selecting the effect. Kind
 * 0 sets the draw board's paint colour from a ColorItem. Kind 1 enables or disables the clear
 * button from a Boolean. Any other kind drives the undo button and the save state from a Boolean.
 * Every branch returns Unit.
 */
package app.edit;

import app.binding.DrawBoardBindingBase;

import com.ixvoro.pdf.local.model.ColorItem;
import com.ixvoro.pdf.page.edit.SignatureAddActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignatureAddCallback extends Lambda implements Function1 {
    /**
     * Branch selector; only 0 and 1 are distinct, and every other value shares the default branch.
     */
    public final int kind;
    public final SignatureAddActivity activity;

    public SignatureAddCallback(SignatureAddActivity signatureAddActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = signatureAddActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SignatureAddActivity signatureAddActivity = this.activity;
        switch (this.kind) {
            case 0:
                ColorItem colorItem = (ColorItem) obj;
                // A null ColorItem fails here, before the binding is touched.
                Intrinsics.checkNotNullParameter(colorItem, "it");
                int i = SignatureAddActivity.SIGNATURE_INDEX;
                ((DrawBoardBindingBase) signatureAddActivity.getBinding()).drawBoard.setPaintColor(colorItem.getColor());
                break;
            case 1:
                Boolean bool = (Boolean) obj;
                int i2 = SignatureAddActivity.SIGNATURE_INDEX;
                DrawBoardBindingBase drawBoardBindingBase = (DrawBoardBindingBase) signatureAddActivity.getBinding();
                // Null checks come before unboxing, so a null flag throws with a Kotlin null
                // message instead of failing inside booleanValue.
                Intrinsics.checkNotNull(bool);
                drawBoardBindingBase.clearButton.setEnabled(bool.booleanValue());
                break;
            // Every kind other than 0 and 1 lands here. It enables the undo button and passes the
            // same flag to setSaveEnabled.
            default:
                Boolean bool2 = (Boolean) obj;
                int i3 = SignatureAddActivity.SIGNATURE_INDEX;
                DrawBoardBindingBase drawBoardBindingBase2 = (DrawBoardBindingBase) signatureAddActivity.getBinding();
                Intrinsics.checkNotNull(bool2);
                drawBoardBindingBase2.undoButton.setEnabled(bool2.booleanValue());
                signatureAddActivity.setSaveEnabled(bool2);
                break;
        }
        return unit;
    }
}
