package com.ixvoro.pdf.popup;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ToolbarBaseBinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import razerdp.basepopup.BasePopupWindow;

import app.launch.ViewClickListener;

public final class BackgroundRunPopup extends BasePopupWindow {
  /** How often the popup was shown in this process. */
  public static int showCount;
  public ToolbarBaseBinding binding;

  public BackgroundRunPopup(Context context) {
    super(context);
  }

  @Override
  public final void onViewCreated(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    ToolbarBaseBinding binding = (ToolbarBaseBinding) ViewDataBinding.z(contentView, 2131558669, null);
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

  /** Sets the popup's layout (AppUtils.createBatteryPopup); the views are bound in onViewCreated. */
  public final void setPopupLayout(int layoutId) {
    setContentView(layoutId);
  }

  /** The views and their clicks are set up in onViewCreated. */
  public final void initView() {
  }

  public final void initListener() {
  }
}
