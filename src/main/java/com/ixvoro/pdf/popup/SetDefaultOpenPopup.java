package com.ixvoro.pdf.popup;

import runtime.Intrinsics;
import runtime.PropertyReference;
import runtime.Reflection;
import runtime.ReflectionFactory;

import reflection.Property;

import bindings.TwoTextBinding;

import launcher.ActivityLauncher;

import android.content.Context;
import android.view.View;

import androidx.databinding.c_2;

import razerdp.basepopup.BasePopupWindow;

import companions.DefaultOpenCompanion;

import popups.DefaultOpenClickListener;

import prefs.PrefDelegate;

public final class SetDefaultOpenPopup extends BasePopupWindow {
  public static final Property[] delegatedProperties;
  public static final DefaultOpenCompanion Companion;
  public final PrefDelegate canShowPopup = com.bumptech.glide.d_2.a("can_show_default_open", true);
  public final PrefDelegate lastShowDefaultTime = com.bumptech.glide.d_2.s(0L,
    "last_show_default_time");
  public TwoTextBinding binding;

  static {
    PropertyReference canShowPopupRef = new PropertyReference(SetDefaultOpenPopup.class, "canShowPopup",
      "getCanShowPopup()Z", 0);
    ReflectionFactory factory = Reflection.factory;
    factory.getClass();
    PropertyReference lastShowDefaultTimeRef = new PropertyReference(SetDefaultOpenPopup.class,
      "lastShowDefaultTime", "getLastShowDefaultTime()J", 0);
    factory.getClass();
    delegatedProperties = new Property[]{canShowPopupRef, lastShowDefaultTimeRef};
    Companion = new DefaultOpenCompanion();
  }

  public SetDefaultOpenPopup(Context context) {
    super(context);
    k(2131558678);
    j();
  }

  @Override
  public final void h(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    TwoTextBinding binding =
      (TwoTextBinding) c_2.z(contentView, 2131558678, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    DefaultOpenClickListener listener = new DefaultOpenClickListener(this, 0);
    binding.secondText.setOnClickListener(listener);
    TwoTextBinding binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    DefaultOpenClickListener listener2 = new DefaultOpenClickListener(this, 1);
    binding2.firstText.setOnClickListener(listener2);
  }

  @Override
  public final void l() {
    Property[] delegatedProperties = SetDefaultOpenPopup.delegatedProperties;
    Property property = delegatedProperties[0];
    if (!((Boolean) this.canShowPopup.getValue(this, property)).booleanValue()) {
      return;
    }
    Property property2 = delegatedProperties[1];
    if (ActivityLauncher.isRecent(((Number) this.lastShowDefaultTime.getValue(this, property2)).longValue())) {
      return;
    }
    this.lastShowDefaultTime.setValue(this, delegatedProperties[1], System.currentTimeMillis());
    super.l();
  }
}
