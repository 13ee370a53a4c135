/*
 * Popup that slides up from the bottom and lists sort types in a RecyclerView. The adapter is
 * built lazily by PopupListAdaptersKt.sortAdapter, with this popup as its argument, and is first
 * fetched in onViewCreated. Two SortPopupClickListener instances, indexed 0 and 1, handle the
 * title and subtitle views. Unlike the text-entry popups, this one sets up no keyboard handling.
 */
package com.ixvoro.pdf.popup;

import ui.PopupListAdaptersKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import razerdp.util.animation.AnimationHelper.AnimationBuilder;

import razerdp.util.animation.TranslationConfig;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.ViewDataBinding;

import app.binding.AbstractRecyclerBinding;

import kotlin.Lazy;

import kotlin.LazyKt;

import ui.SortPopupClickListener;
import ui.SortTypeAdapter;
import ui.UnitCallback;

public final class SortPopup extends SafePopupWindow {
    /**
     * Lazy, so sortAdapter runs on the first getValue, which in this class is in onViewCreated.
     * The lambda's use of this is therefore deferred until the constructor has finished.
     */
    public final Lazy adapter;
    public AbstractRecyclerBinding binding;
    public Function1 callback;

    public SortPopup(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        // The default result callback is UnitCallback.CALLBACK_5.
        this.callback = UnitCallback.CALLBACK_5;
        this.adapter = LazyKt.lazy(() -> PopupListAdaptersKt.sortAdapter(this));
        setContentView(2131558682);
        setBlurBackgroundEnable(true);
    }

    @Override
    public final Animation onCreateShowAnimation() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        animationBuilder.withTranslation(TranslationConfig.FROM_BOTTOM);
        return animationBuilder.toShow();
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        animationBuilder.withTranslation(TranslationConfig.TO_BOTTOM);
        return animationBuilder.toDismiss();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "contentView");
        AbstractRecyclerBinding bind = (AbstractRecyclerBinding) ViewDataBinding.z(view, 2131558682, null);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        SortTypeAdapter sortAdapter = (SortTypeAdapter) this.adapter.getValue();
        // The list is given the adapter immediately after binding, before any click listener is
        // attached.
        bind.list.setAdapter(sortAdapter);
        AbstractRecyclerBinding abstractRecyclerBinding2 = this.binding;
        if (abstractRecyclerBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Title and subtitle get the same listener class with indices 0 and 1. These views are not
        // null-checked, unlike the views in the other popups.
        abstractRecyclerBinding2.title.setOnClickListener(new SortPopupClickListener(this, 0));
        AbstractRecyclerBinding abstractRecyclerBinding3 = this.binding;
        if (abstractRecyclerBinding3 != null) {
            abstractRecyclerBinding3.subtitle.setOnClickListener(new SortPopupClickListener(this, 1));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
