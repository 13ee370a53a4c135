package com.ixvoro.pdf.popup;

import functions.NoArgCallback;

import runtime.Intrinsics;

import bindings.PdfItemBase;

import android.content.Context;
import android.view.View;

import androidx.databinding.c_2;

import app.launch.ViewClickListener;

public final class CreateFilesPopup extends SafePopupWindow {
  public NoArgCallback optionOne;
  public NoArgCallback optionTwo;
  public NoArgCallback optionThree;
  public NoArgCallback optionFour;
  public PdfItemBase binding;

  public CreateFilesPopup(Context context) {
    super(context);
  }

  @Override
  public final void h(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    PdfItemBase binding = (PdfItemBase) c_2.z(contentView, 2131558670, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    View[] views = new View[]{binding.secondLayout, binding.fourthLayout, binding.thirdLayout, binding.firstLayout,
      binding.imageView};
    ViewClickListener listener = new ViewClickListener(this, 4);
    for (View candidate : views) {
      View view = candidate;
      if (view == null) continue;
      view.setOnClickListener(listener);
    }
  }
}
