package com.ixvoro.pdf.popup;

import runtime.Intrinsics;

import bindings.TitleBase;

import android.content.Context;
import android.view.View;

import androidx.databinding.c_2;

import base.ClickDispatcher;

import razerdp.basepopup.BasePopupWindow;

public final class AddWidgetPopup extends BasePopupWindow {


  public AddWidgetPopup(Context context) {
    super(context);
    k(2131558668);
    j();
  }

  @Override
  public final void h(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    TitleBase binding = (TitleBase) c_2.z(contentView, 2131558668, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    ClickDispatcher listener = new ClickDispatcher(this, 13);
    binding.titleView.setOnClickListener(listener);
  }
}
