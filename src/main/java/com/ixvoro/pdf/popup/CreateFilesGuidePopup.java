package com.ixvoro.pdf.popup;

import runtime.Intrinsics;

import units.Dimens;

import views.ViewStyles;

import bindings.ImagePairBase;

import android.view.View;

import androidx.databinding.c_2;

import app.launch.ViewClickListener;

public final class CreateFilesGuidePopup extends SafePopupWindow {
  public ImagePairBase binding;

  protected CreateFilesGuidePopup() {
    super(null);
  }

  @Override
  public final void h(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    ImagePairBase binding = (ImagePairBase) c_2.z(contentView, 2131558671,
      null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    ViewStyles.prepareOutline(binding.secondImage);
    float g1 = Dimens.dp(20.0f);
    float g2 = Dimens.dp(20.0f);
    ImagePairBase binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    ViewStyles.roundCorners(g1, g2, binding2.secondImage);
    ImagePairBase binding3 = this.binding;
    if (binding3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View[] views = new View[]{binding3.rootLayout, binding3.firstImage};
    ViewClickListener listener = new ViewClickListener(this, 3);
    for (View candidate : views) {
      View view = candidate;
      if (view == null) continue;
      view.setOnClickListener(listener);
    }
  }
}
