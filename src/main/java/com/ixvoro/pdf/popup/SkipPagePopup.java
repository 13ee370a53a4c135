/*
 * Popup that slides up from the bottom for jumping to a page, given the total page count when it
 * is built. onViewCreated binds the layout, opens the keyboard and shows an input hint formatted
 * with pageCount. It then shares one ViewClickListener across three views. dismiss hides the
 * keyboard again and reads binding, so it depends on onViewCreated having run first.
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

import app.binding.SearchFieldBindingBase;

import app.launch.ViewClickListener;

public final class SkipPagePopup extends SafePopupWindow {
    public SearchFieldBindingBase binding;
    /**
     * Receives the chosen page. The default lambda ignores it and returns Unit.
     */
    public Function1 callback;
    /**
     * In this class it is used only to format the input hint.
     */
    public final int pageCount;

    public SkipPagePopup(Context context, int pageCount) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.pageCount = pageCount;
        this.callback = page -> kotlin.Unit.INSTANCE;
        setContentView(2131558681);
        setBlurBackgroundEnable(true);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        setAutoShowKeyboard((EditText) null, false);
        SearchFieldBindingBase searchFieldBindingBase = this.binding;
        // Calling dismiss before onViewCreated throws here, after super.dismiss has already run.
        if (searchFieldBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) com.bumptech.glide.c_2.e().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(searchFieldBindingBase.g.getWindowToken(), 0);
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
        SearchFieldBindingBase bind = (SearchFieldBindingBase) ViewDataBinding.z(view, 2131558681, null);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        this.binding = bind;
        setAutoShowKeyboard(bind.inputView, true);
        setKeyboardAdaptive(true);
        setKeyboardAdaptionMode(2131362047, 655360);
        SearchFieldBindingBase searchFieldBindingBase = this.binding;
        if (searchFieldBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // pageCount is the only format argument, so a 120-page document puts 120 into the hint
        // text.
        searchFieldBindingBase.inputView.setHint(getContext().getString(2131951815, new Object[]{Integer.valueOf(this.pageCount)}));
        SearchFieldBindingBase searchFieldBindingBase2 = this.binding;
        if (searchFieldBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The 8 sets this use of ViewClickListener apart from SetPasswordPopup's 7.
        ViewClickListener clickListener = new ViewClickListener(this, 8);
        for (View view2 : new View[]{searchFieldBindingBase2.iconView, searchFieldBindingBase2.labelView, searchFieldBindingBase2.hintView}) {
            if (view2 != null) {
                view2.setOnClickListener(clickListener);
            }
        }
    }
}
