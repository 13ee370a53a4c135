/*
 * Popup that slides up from the bottom with a password form whose wording depends on whether the
 * document already has a password. The constructor records hasPassword, installs a no-op callback
 * and inflates the layout. onViewCreated binds the views, opens the keyboard and picks the suffix
 * and label strings and the unitView visibility from hasPassword. It then shares one
 * ViewClickListener across three views. dismiss undoes the keyboard setup and reads binding, so it
 * depends on onViewCreated having run.
 */
package com.ixvoro.pdf.popup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import app.binding.FormFieldBindingBase;

import app.launch.ViewClickListener;

public final class SetPasswordPopup extends SafePopupWindow {
    public FormFieldBindingBase binding;
    /**
     * Receives the password. The default lambda ignores its argument and returns Unit, so calling
     * it before it is reassigned has no effect.
     */
    public Function1 callback;
    public boolean enabled;
    public final boolean hasPassword;

    public SetPasswordPopup(Context context, boolean hasPassword) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.hasPassword = hasPassword;
        this.callback = password -> kotlin.Unit.INSTANCE;
        this.enabled = true;
        setContentView(2131558680);
        setBlurBackgroundEnable(true);
    }

    @Override
    public final void dismiss() {
        // The popup is dismissed first. Auto-show is then cleared by passing a null field with
        // false, and the soft keyboard is hidden explicitly.
        super.dismiss();
        setAutoShowKeyboard((EditText) null, false);
        FormFieldBindingBase formFieldBindingBase = this.binding;
        // If dismiss is called before onViewCreated has set binding, this throws
        // UninitializedPropertyAccessException after super.dismiss has already run.
        if (formFieldBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) com.bumptech.glide.c_2.e().getSystemService("input_method");
        // The system service lookup can return null, and then the hide step is skipped.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(formFieldBindingBase.g.getWindowToken(), 0);
        }
    }

    @Override
    public final Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_BOTTOM).toShow();
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_BOTTOM).toDismiss();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        FormFieldBindingBase bind = (FormFieldBindingBase) ViewDataBinding.z(view, 2131558680, null);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        setAutoShowKeyboard(bind.inputView, true);
        setKeyboardAdaptive(true);
        // These keyboard adaption values are the same as those in SetFileNamePopup and
        // SkipPagePopup.
        setKeyboardAdaptionMode(2131362047, 655360);
        // When a password exists, one pair of strings is shown and unitView is made visible.
        // Otherwise a different pair is shown and unitView is set to 8 (View.GONE), which takes it
        // out of the layout.
        if (this.hasPassword) {
            FormFieldBindingBase formFieldBindingBase = this.binding;
            if (formFieldBindingBase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldBindingBase.suffixView.setText(getContext().getString(2131952172));
            FormFieldBindingBase formFieldBindingBase2 = this.binding;
            if (formFieldBindingBase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldBindingBase2.labelView.setText(getContext().getString(2131952129));
            FormFieldBindingBase formFieldBindingBase3 = this.binding;
            if (formFieldBindingBase3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldBindingBase3.unitView.setVisibility(View.VISIBLE);
        } else {
            FormFieldBindingBase formFieldBindingBase4 = this.binding;
            if (formFieldBindingBase4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldBindingBase4.suffixView.setText(getContext().getString(2131951816));
            FormFieldBindingBase formFieldBindingBase5 = this.binding;
            if (formFieldBindingBase5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldBindingBase5.labelView.setText(getContext().getString(2131952280));
            FormFieldBindingBase formFieldBindingBase6 = this.binding;
            if (formFieldBindingBase6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            formFieldBindingBase6.unitView.setVisibility(8);
        }
        FormFieldBindingBase formFieldBindingBase7 = this.binding;
        if (formFieldBindingBase7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This uses the same listener class as SkipPagePopup, but with 7 instead of 8. The popup
        // itself is passed in, and null views are skipped.
        ViewClickListener clickListener = new ViewClickListener(this, 7);
        for (View view2 : new View[]{formFieldBindingBase7.iconView, formFieldBindingBase7.valueView, formFieldBindingBase7.prefixView}) {
            if (view2 != null) {
                view2.setOnClickListener(clickListener);
            }
        }
    }
}
