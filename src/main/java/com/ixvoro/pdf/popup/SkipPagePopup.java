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

import app.binding.SearchFieldBindingBase;

import app.launch.ViewClickListener;

import popups.PopupCallbacks;

public final class SkipPagePopup extends SafePopupWindow {
    public SearchFieldBindingBase binding;
    public SingleArgCallback callback;
    public final int pageCount;

    public SkipPagePopup(Context context, int pageCount) {
        super(context);
        Intrinsics.checkParameter(context, "context");
        this.pageCount = pageCount;
        this.callback = PopupCallbacks.defaultSkipPage;
        k(2131558681);
        j();
    }

    @Override
    public final void b() {
        super.b();
        i((View) null, false);
        SearchFieldBindingBase searchFieldBindingBase = this.binding;
        if (searchFieldBindingBase == null) {
            Intrinsics.uninitialized("binding");
            throw null;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) PendingShowCallback.getAppContext().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(searchFieldBindingBase.g.getWindowToken(), 0);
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
        SearchFieldBindingBase bind = (SearchFieldBindingBase) ViewDataBinding.z(view, 2131558681, null);
        Intrinsics.checkExpression(bind, "bind(...)");
        this.binding = bind;
        i(bind.inputView, true);
        razerdp.basepopup.b_2 popupHelper = this.c;
        popupHelper.y = 16;
        popupHelper.A = 2131362047;
        popupHelper.m(2031616, false);
        popupHelper.m(655360, true);
        SearchFieldBindingBase searchFieldBindingBase = this.binding;
        if (searchFieldBindingBase == null) {
            Intrinsics.uninitialized("binding");
            throw null;
        }
        searchFieldBindingBase.inputView.setHint(this.d.getString(2131951815, new Object[]{Integer.valueOf(this.pageCount)}));
        SearchFieldBindingBase searchFieldBindingBase2 = this.binding;
        if (searchFieldBindingBase2 == null) {
            Intrinsics.uninitialized("binding");
            throw null;
        }
        ViewClickListener clickListener = new ViewClickListener(this, 8);
        for (View view2 : new View[]{searchFieldBindingBase2.iconView, searchFieldBindingBase2.labelView, searchFieldBindingBase2.hintView}) {
            if (view2 != null) {
                view2.setOnClickListener(clickListener);
            }
        }
    }
}
