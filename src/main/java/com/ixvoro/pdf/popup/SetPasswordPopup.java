package com.ixvoro.pdf.popup;

import callback.SingleArgCallback;

import intrinsics.Intrinsics;

import show.PendingShowCallback;

import anim.AnimationBuilder;

import settings.ResendSettings;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.ViewDataBinding;

import app.binding.FormFieldBindingBase;

import app.launch.ViewClickListener;

import popups.PopupCallbacks;

public final class SetPasswordPopup extends SafePopupWindow {
    public FormFieldBindingBase binding;
    public SingleArgCallback callback;
    public boolean enabled;
    public final boolean hasPassword;

    public SetPasswordPopup(Context context, boolean hasPassword) {
        super(context);
        Intrinsics.checkParameter(context, "context");
        this.hasPassword = hasPassword;
        this.callback = PopupCallbacks.defaultSetPassword;
        this.enabled = true;
        k(2131558680);
        j();
    }

    @Override
    public final void b() {
        super.b();
        i((View) null, false);
        FormFieldBindingBase formFieldBindingBase = this.binding;
        if (formFieldBindingBase == null) {
            Intrinsics.uninitialized("binding");
            throw null;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) PendingShowCallback.getAppContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(formFieldBindingBase.g.getWindowToken(), 0);
        }
    }

    @Override
    public final Animation e() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        animationBuilder.withConfig(ResendSettings.showTranslation);
        return animationBuilder.toShow();
    }

    @Override
    public final Animation f() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        animationBuilder.withConfig(ResendSettings.dismissTranslation);
        return animationBuilder.toDismiss();
    }

    @Override
    public final void h(View view) {
        Intrinsics.checkParameter(view, "contentView");
        FormFieldBindingBase bind = (FormFieldBindingBase) ViewDataBinding.z(view, 2131558680, null);
        Intrinsics.checkExpression(bind, "bind(...)");
        this.binding = bind;
        i(bind.inputView, true);
        razerdp.basepopup.b_2 popupHelper = this.c;
        popupHelper.y = 16;
        popupHelper.A = 2131362047;
        popupHelper.m(2031616, false);
        popupHelper.m(655360, true);
        if (this.hasPassword) {
            FormFieldBindingBase formFieldBindingBase = this.binding;
            if (formFieldBindingBase == null) {
                Intrinsics.uninitialized("binding");
                throw null;
            }
            formFieldBindingBase.suffixView.setText(this.d.getString(2131952172));
            FormFieldBindingBase formFieldBindingBase2 = this.binding;
            if (formFieldBindingBase2 == null) {
                Intrinsics.uninitialized("binding");
                throw null;
            }
            formFieldBindingBase2.labelView.setText(this.d.getString(2131952129));
            FormFieldBindingBase formFieldBindingBase3 = this.binding;
            if (formFieldBindingBase3 == null) {
                Intrinsics.uninitialized("binding");
                throw null;
            }
            formFieldBindingBase3.unitView.setVisibility(View.VISIBLE);
        } else {
            FormFieldBindingBase formFieldBindingBase4 = this.binding;
            if (formFieldBindingBase4 == null) {
                Intrinsics.uninitialized("binding");
                throw null;
            }
            formFieldBindingBase4.suffixView.setText(this.d.getString(2131951816));
            FormFieldBindingBase formFieldBindingBase5 = this.binding;
            if (formFieldBindingBase5 == null) {
                Intrinsics.uninitialized("binding");
                throw null;
            }
            formFieldBindingBase5.labelView.setText(this.d.getString(2131952280));
            FormFieldBindingBase formFieldBindingBase6 = this.binding;
            if (formFieldBindingBase6 == null) {
                Intrinsics.uninitialized("binding");
                throw null;
            }
            formFieldBindingBase6.unitView.setVisibility(8);
        }
        FormFieldBindingBase formFieldBindingBase7 = this.binding;
        if (formFieldBindingBase7 == null) {
            Intrinsics.uninitialized("binding");
            throw null;
        }
        ViewClickListener clickListener = new ViewClickListener(this, 7);
        for (View view2 : new View[]{formFieldBindingBase7.iconView, formFieldBindingBase7.valueView, formFieldBindingBase7.prefixView}) {
            if (view2 != null) {
                view2.setOnClickListener(clickListener);
            }
        }
    }
}
