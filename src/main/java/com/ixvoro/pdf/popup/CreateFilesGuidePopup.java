/*
 * Shows a guide popup with two images, displayed through SafePopupWindow so that a failure while
 * showing is caught. onViewCreated stores the binding, rounds the second image's corners, and
 * routes clicks on the root layout and the first image to one ViewClickListener bound to this
 * popup. optionOne is a public action that callers can set.
 */
package com.ixvoro.pdf.popup;

import kotlin.jvm.internal.Intrinsics;

import app.view.ViewUtils;

import app.binding.ImagePairBaseBinding;

import android.content.Context;

import android.view.View;

import kotlin.jvm.functions.Function0;

import androidx.databinding.ViewDataBinding;

import app.launch.ViewClickListener;

public final class CreateFilesGuidePopup extends SafePopupWindow {
  public Function0 optionOne;
  public ImagePairBaseBinding binding;

  public CreateFilesGuidePopup(Context context) {
    super(context);
    setContentView(2131558671);
  }

  @Override
  public final void onViewCreated(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    ImagePairBaseBinding binding = (ImagePairBaseBinding) ViewDataBinding.z(contentView, 2131558671,
      null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    // With clipToOutline on, the view's drawing is cut to its outline, so an outline-based corner
    // shape applies to the image content itself.
    binding.secondImage.setClipToOutline(true);
    float g1 = ViewUtils.dpToPx(20.0f);
    float g2 = ViewUtils.dpToPx(20.0f);
    ImagePairBaseBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ViewUtils.roundCorners(g1, binding2.secondImage);
    ImagePairBaseBinding binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View[] views = new View[]{binding3.rootLayout, binding3.firstImage};
    ViewClickListener listener = new ViewClickListener(this, 3);
    // Null entries are skipped, so a missing view does not stop the other view from getting its
    // click listener.
    for (View candidate : views) {
      View view = candidate;
      if (view == null) continue;
      view.setOnClickListener(listener);
    }
  }
}
