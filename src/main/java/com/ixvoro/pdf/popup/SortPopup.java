package com.ixvoro.pdf.popup;

import device.DeviceScreenState;

import callback.SingleArgCallback;

import intrinsics.Intrinsics;

import anim.AnimationBuilder;

import settings.ResendSettings;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;

import app.binding.AbstractRecyclerBinding;

import lazy.Lazy;

import coroutines.Continuation2;

import popups.PopupCallbacks;
import popups.SortAdapter;
import popups.SortClickListener;

public final class SortPopup extends SafePopupWindow {
    public final Lazy adapter;
    public AbstractRecyclerBinding binding;
    public SingleArgCallback callback;

    public SortPopup(Context context) {
        super(context);
        Intrinsics.checkParameter(context, "context");
        this.callback = PopupCallbacks.defaultSort;
        this.adapter = Continuation2.lazy(new DeviceScreenState(this, 16));
        k(2131558682);
        j();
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
        AbstractRecyclerBinding bind = (AbstractRecyclerBinding) ViewDataBinding.z(view, 2131558682, null);
        Intrinsics.checkExpression(bind, "bind(...)");
        this.binding = bind;
        SortAdapter sortAdapter = (SortAdapter) this.adapter.getValue();
        bind.list.setAdapter(sortAdapter);
        AbstractRecyclerBinding abstractRecyclerBinding2 = this.binding;
        if (abstractRecyclerBinding2 == null) {
            Intrinsics.uninitialized("binding");
            throw null;
        }
        abstractRecyclerBinding2.title.setOnClickListener(new SortClickListener(this, 0));
        AbstractRecyclerBinding abstractRecyclerBinding3 = this.binding;
        if (abstractRecyclerBinding3 != null) {
            abstractRecyclerBinding3.subtitle.setOnClickListener(new SortClickListener(this, 1));
        } else {
            Intrinsics.uninitialized("binding");
            throw null;
        }
    }
}
