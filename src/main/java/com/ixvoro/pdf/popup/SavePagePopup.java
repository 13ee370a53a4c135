package com.ixvoro.pdf.popup;

import runtime.Intrinsics;

import bindings.SimpleBinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.c_2;

import functions.NoArgCallback;

import razerdp.basepopup.BasePopupWindow;

import popups.DefaultActions;
import popups.SaveClickListener;

public final class SavePagePopup extends BasePopupWindow {
  public SimpleBinding binding;
  public NoArgCallback primaryAction;
  public NoArgCallback secondaryAction;

  public SavePagePopup(Context context) {
    super(context);
    this.primaryAction = DefaultActions.savePrimary;
    this.secondaryAction = DefaultActions.saveSecondary;
    k(2131558677);
    j();
  }

  @Override
  public final void h(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    SimpleBinding binding = (SimpleBinding) c_2.z(contentView, 2131558677, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    SaveClickListener listener = new SaveClickListener(this, 0);
    binding.subtitleText.setOnClickListener(listener);
    SimpleBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    SaveClickListener listener2 = new SaveClickListener(this, 1);
    binding2.titleText.setOnClickListener(listener2);
  }
}
