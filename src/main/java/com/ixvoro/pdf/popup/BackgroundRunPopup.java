package com.ixvoro.pdf.popup;

import runtime.Intrinsics;

import bindings.ToolbarBase;

import android.content.Context;
import android.view.View;

import androidx.databinding.c_2;

import razerdp.basepopup.BasePopupWindow;

import app.launch.ViewClickListener;

public final class BackgroundRunPopup extends BasePopupWindow {
  public ToolbarBase binding;

  public BackgroundRunPopup(Context context) {
    super(context);
  }

  @Override
  public final void h(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    ToolbarBase binding = (ToolbarBase) c_2.z(contentView, 2131558669, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    View[] views = new View[]{binding.titleView, binding.iconView};
    ViewClickListener listener = new ViewClickListener(this, 2);
    for (View candidate : views) {
      View view = candidate;
      if (view == null) continue;
      view.setOnClickListener(listener);
    }
  }
}
