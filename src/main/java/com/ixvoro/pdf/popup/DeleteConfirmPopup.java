/*
 * Shows a two-button blurred popup with two action fields. confirmAction is fixed to
 * UnitAction.ACTION_0 at construction, while cancelAction starts as UnitAction.ACTION_1 and can be
 * replaced. onViewCreated stores the binding, then gives each of the two text views its own
 * DeleteConfirmClickListener, and the listeners are told apart by their second argument.
 */
package com.ixvoro.pdf.popup;

import kotlin.jvm.internal.Intrinsics;

import app.binding.TwoTextBaseBinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import razerdp.basepopup.BasePopupWindow;

import ui.DeleteConfirmClickListener;
import ui.UnitAction;

public final class DeleteConfirmPopup extends BasePopupWindow {
  public TwoTextBaseBinding binding;
  /**
   * Final, so it stays UnitAction.ACTION_0 for the popup's whole life; only cancelAction can be
   * swapped.
   */
  public final Function0 confirmAction;
  public Function0 cancelAction;

  public DeleteConfirmPopup(Context context) {
    super(context);
    this.confirmAction = UnitAction.ACTION_0;
    this.cancelAction = UnitAction.ACTION_1;
    setContentView(2131558672);
    setBlurBackgroundEnable(true);
  }

  @Override
  public final void onViewCreated(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    TwoTextBaseBinding binding = (TwoTextBaseBinding) ViewDataBinding.z(contentView, 2131558672, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    // Mode 0 goes on secondText, and mode 1 goes on firstText below.
    DeleteConfirmClickListener listener = new DeleteConfirmClickListener(this, 0);
    binding.secondText.setOnClickListener(listener);
    TwoTextBaseBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    DeleteConfirmClickListener listener2 = new DeleteConfirmClickListener(this, 1);
    binding2.firstText.setOnClickListener(listener2);
  }
}
