package com.ixvoro.pdf.popup;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ToolbarBaseBinding;

import android.app.Activity;
import android.content.Context;
import android.os.PowerManager;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import razerdp.basepopup.BasePopupWindow;

import app.launch.ViewClickListener;

public final class BackgroundRunPopup extends BasePopupWindow {
  /** How often the popup was shown in this process: it shows once. */
  public static int showCount;
  public ToolbarBaseBinding binding;

  /**
   * Shows the popup that asks to let the app run in the background (ignore battery optimizations),
   * unless that is already allowed or it was shown before; returns it, or null.
   */
  public static BackgroundRunPopup show(Activity activity) {
    PowerManager powerManager = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
    if (showCount > 0 || powerManager == null || powerManager.isIgnoringBatteryOptimizations(activity.getPackageName())) {
      return null;
    }
    showCount++;
    BackgroundRunPopup popup = new BackgroundRunPopup(activity);
    popup.setContentView(2131558669);
    popup.showPopupWindow();
    return popup;
  }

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
}
