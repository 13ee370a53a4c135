/*
 * Shows a rating popup that keeps the activity it was created for. Clicks on five star views, a
 * rate-now view and a close view all go to one ViewClickListener bound to this popup. The popup
 * shows through SafePopupWindow, so a failure while showing is caught.
 */
package com.ixvoro.pdf.popup;

import kotlin.jvm.internal.Intrinsics;

import app.binding.RateUsPopupBinding;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.launch.ViewClickListener;

public final class RateUsPopup extends SafePopupWindow {
  public final Activity activity;
  public RateUsPopupBinding binding;

  public RateUsPopup(Activity activity) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
    setContentView(2131558676);
    setBlurBackgroundEnable(true);
    // Outside touches are not passed through and do not dismiss the popup, so it stays up when the
    // user taps around it.
    setOutSideTouchable(false);
    setOutSideDismiss(false);
  }

  @Override
  public final void onViewCreated(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    RateUsPopupBinding binding = (RateUsPopupBinding) ViewDataBinding.z(contentView, 2131558676,
      null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    ImageView closeView = binding.closeView;
    View[] views = new View[]
      {binding.starOneView, binding.starTwoView, binding.starThreeView, binding.starFourView, binding.starFiveView, binding.rateNowView,
        closeView};
    ViewClickListener listener = new ViewClickListener(this, 6);
    for (View candidate : views) {
      View view = candidate;
      if (view == null) continue;
      view.setOnClickListener(listener);
    }
  }
}
