/*
 * Shows a two-choice blurred popup. After the binding is stored, subtitleText gets a
 * SavePageClickListener in mode 0 and titleText gets one in mode 1. primaryAction and
 * secondaryAction are public and replaceable.
 */
package com.ixvoro.pdf.popup;

import kotlin.jvm.internal.Intrinsics;

import app.binding.SimpleBindingBase;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

import pdf.page.thumbnail.NoOpAction;
import ui.SavePageClickListener;

public final class SavePagePopup extends BasePopupWindow {
  public SimpleBindingBase binding;
  public Function0 primaryAction;
  public Function0 secondaryAction;

  public SavePagePopup(Context context) {
    super(context);
    // Both start as NoOpAction.instance, so they are non-null until a caller assigns other
    // actions.
    this.primaryAction = NoOpAction.instance;
    this.secondaryAction = NoOpAction.instance;
    setContentView(2131558677);
    setBlurBackgroundEnable(true);
  }

  @Override
  public final void onViewCreated(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    SimpleBindingBase binding = (SimpleBindingBase) ViewDataBinding.z(contentView, 2131558677, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    // The second argument is what tells the two listeners apart.
    SavePageClickListener listener = new SavePageClickListener(this, 0);
    binding.subtitleText.setOnClickListener(listener);
    SimpleBindingBase binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    SavePageClickListener listener2 = new SavePageClickListener(this, 1);
    binding2.titleText.setOnClickListener(listener2);
  }
}
