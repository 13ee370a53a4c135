/*
 * Shows a blurred popup of file-creation options. onViewCreated stores the binding, then routes
 * clicks on four option layouts and an image view to one ViewClickListener bound to this popup.
 * The optionOne to optionFour fields hold replaceable actions. The popup shows through
 * SafePopupWindow, so a failure while showing is caught.
 */
package com.ixvoro.pdf.popup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.binding.PdfItemBaseBinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.launch.ViewClickListener;

public final class CreateFilesPopup extends SafePopupWindow {
  public Function0 optionOne;
  public Function0 optionTwo;
  public Function0 optionThree;
  public Function0 optionFour;
  public PdfItemBaseBinding binding;

  public CreateFilesPopup(Context context) {
    super(context);
    setContentView(2131558670);
    setBlurBackgroundEnable(true);
  }

  @Override
  public final void onViewCreated(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    PdfItemBaseBinding binding = (PdfItemBaseBinding) ViewDataBinding.z(contentView, 2131558670, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    View[] views = new View[]{binding.secondLayout, binding.fourthLayout, binding.thirdLayout, binding.firstLayout,
      binding.imageView};
    ViewClickListener listener = new ViewClickListener(this, 4);
    // A null view is skipped instead of failing the whole wiring.
    for (View candidate : views) {
      View view = candidate;
      if (view == null) continue;
      view.setOnClickListener(listener);
    }
  }
}
