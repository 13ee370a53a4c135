package com.ixvoro.pdf.popup;

import runtime.Intrinsics;

import app.binding.RateUsPopupBinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.c_2;

import app.launch.ViewClickListener;

public final class RateUsPopup extends SafePopupWindow {
  public final Activity activity;
  public RateUsPopupBinding binding;

  public RateUsPopup(Activity activity) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
    k(2131558676);
    j();
    c.m(2, false);
    c.m(1, false);
  }

  @Override
  public final void h(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    RateUsPopupBinding binding = (RateUsPopupBinding) c_2.z(contentView, 2131558676,
      null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    ImageView closeView = binding.closeView;
    View[] views = new View[]
      {binding.option1, binding.option2, binding.option3, binding.option4, binding.option5, binding.option6,
        closeView};
    ViewClickListener listener = new ViewClickListener(this, 6);
    for (View candidate : views) {
      View view = candidate;
      if (view == null) continue;
      view.setOnClickListener(listener);
    }
  }
}
