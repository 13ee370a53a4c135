package com.ixvoro.pdf.popup;

import runtime.Intrinsics;

import bindings.TwoTextBase;

import android.content.Context;
import android.view.View;

import androidx.databinding.c_2;

import functions.NoArgCallback;

import razerdp.basepopup.BasePopupWindow;

import popups.DefaultActions;
import popups.DeleteClickListener;

public final class DeleteConfirmPopup extends BasePopupWindow {
  public TwoTextBase binding;
  public final DefaultActions confirmAction;
  public NoArgCallback cancelAction;

  public DeleteConfirmPopup(Context context) {
    super(context);
    this.confirmAction = DefaultActions.deleteConfirm;
    this.cancelAction = DefaultActions.deleteCancel;
    k(2131558672);
    j();
  }

  @Override
  public final void h(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    TwoTextBase binding = (TwoTextBase) c_2.z(contentView, 2131558672, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    DeleteClickListener listener = new DeleteClickListener(this, 0);
    binding.secondText.setOnClickListener(listener);
    TwoTextBase binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    DeleteClickListener listener2 = new DeleteClickListener(this, 1);
    binding2.firstText.setOnClickListener(listener2);
  }
}
