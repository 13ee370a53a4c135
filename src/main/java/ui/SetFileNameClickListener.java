/*
 * One click listener shared by several views of the file-name popup, which it tells apart by
 * comparing the clicked view with the binding's views: iconView clears the input, labelView
 * dismisses, and hintView submits; any other view is ignored. Submitting passes the typed text,
 * with fileName appended, to the popup's callback. Every access to binding throws
 * UninitializedPropertyAccessException if binding was never set.
 */
package ui;

import kotlin.jvm.functions.Function1;

import utils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import app.binding.EditTextBindingBase;

import android.view.View;

import com.ixvoro.pdf.popup.SetFileNamePopup;

public final class SetFileNameClickListener implements View.OnClickListener {
    public final SetFileNamePopup popup;
    public final String fileName;

    public SetFileNameClickListener(SetFileNamePopup popup, String fileName) {
        this.popup = popup;
        this.fileName = fileName;
    }

    @Override
    public void onClick(View view) {
        // checkNotNull throws NullPointerException when view is null, before the binding is read.
        Intrinsics.checkNotNull(view);
        SetFileNamePopup self = this.popup;
        EditTextBindingBase base = self.binding;
        if (base == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        if (view.equals(base.iconView)) {
            base = self.binding;
            if (base == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            base.inputView.setText((CharSequence)"");
        } else {
            base = self.binding;
            if (base == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            if (view.equals(base.labelView)) {
                self.dismiss();
            } else {
                base = self.binding;
                if (base == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                if (view.equals(base.hintView)) {
                    base = self.binding;
                    if (base == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    CharSequence text = base.inputView.getText();
                    Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
                    // Empty input shows a toast from a string resource and keeps the popup open;
                    // the callback is not called.
                    if (text.length() == 0) {
                        String message = view.getContext().getString(2131952132);
                        ToastUtils.show(message);
                    } else {
                        Function1 callback = self.callback;

                        EditTextBindingBase currentBinding = self.binding;
                        if (currentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The result is the text followed by fileName, so input "a" with fileName
                        // "b" gives "ab"; the popup is dismissed only after the callback returns.
                        callback.invoke(currentBinding.inputView.getText() + this.fileName);
                        self.dismiss();
                    }
                }
            }
        }
    }
}
