/*
 * Shows a blurred-background popup built from one layout resource, and sends clicks on its title
 * view to a SwitchClickListener bound to this popup.
 */
package com.ixvoro.pdf.popup;

import kotlin.jvm.internal.Intrinsics;

import app.binding.TitleBaseBinding;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ads.activity.SwitchClickListener;

import razerdp.basepopup.BasePopupWindow;

public final class AddWidgetPopup extends BasePopupWindow {


  public AddWidgetPopup(Context context) {
    super(context);
    setContentView(2131558668);
    setBlurBackgroundEnable(true);
  }

  @Override
  public final void onViewCreated(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    // The same layout id given to setContentView is passed here, and the result is cast to
    // TitleBaseBinding.
    TitleBaseBinding binding = (TitleBaseBinding) ViewDataBinding.z(contentView, 2131558668, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    SwitchClickListener listener = new SwitchClickListener(this, 13);
    binding.titleView.setOnClickListener(listener);
  }
}
