/*
 * Shows the default-open popup only when its preference flag is true and ActivityLauncher.isRecent
 * does not report the last show time as recent. showPopupWindow reads can_show_default_open and
 * last_show_default_time through the two delegatedProperties entries. It then stores the current
 * time and shows. onViewCreated stores the binding and gives each of two text views its own
 * SetDefaultOpenClickListener.
 */
package com.ixvoro.pdf.popup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import kotlin.reflect.KProperty;

import app.binding.TwoTextBindingBase;

import launcher.ActivityLauncher;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import razerdp.basepopup.BasePopupWindow;

import companions.DefaultOpenCompanion;

import ui.SetDefaultOpenClickListener;

import com.bumptech.glide.PrefDelegate;

public final class SetDefaultOpenPopup extends BasePopupWindow {
  public static final KProperty[] delegatedProperties;
  public static final DefaultOpenCompanion Companion;
  /**
   * Defaults to true, so with nothing stored the first check passes.
   */
  public final PrefDelegate canShowPopup = com.bumptech.glide.PrefProperties.booleanPref("can_show_default_open", true);
  /**
   * Holds a System.currentTimeMillis value, and reads as 0L before the first show is recorded.
   */
  public final PrefDelegate lastShowDefaultTime = com.bumptech.glide.PrefProperties.longPref(0L,
    "last_show_default_time");
  public TwoTextBindingBase binding;

  static {
    MutablePropertyReference1Impl canShowPopupRef = new MutablePropertyReference1Impl(SetDefaultOpenPopup.class, "canShowPopup",
      "getCanShowPopup()Z", 0);
    ReflectionFactory factory = new ReflectionFactory();
    factory.getClass();
    MutablePropertyReference1Impl lastShowDefaultTimeRef = new MutablePropertyReference1Impl(SetDefaultOpenPopup.class,
      "lastShowDefaultTime", "getLastShowDefaultTime()J", 0);
    factory.getClass();
    // Order matters: index 0 backs canShowPopup and index 1 backs lastShowDefaultTime, which is
    // how showPopupWindow reads them.
    delegatedProperties = new KProperty[]{canShowPopupRef, lastShowDefaultTimeRef};
    Companion = new DefaultOpenCompanion();
  }

  public SetDefaultOpenPopup(Context context) {
    super(context);
    setContentView(2131558678);
    setBlurBackgroundEnable(true);
  }

  @Override
  public final void onViewCreated(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    TwoTextBindingBase binding =
      (TwoTextBindingBase) ViewDataBinding.z(contentView, 2131558678, null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    // Mode 0 goes on secondText, and mode 1 goes on firstText below.
    SetDefaultOpenClickListener listener = new SetDefaultOpenClickListener(this, 0);
    binding.secondText.setOnClickListener(listener);
    TwoTextBindingBase binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    SetDefaultOpenClickListener listener2 = new SetDefaultOpenClickListener(this, 1);
    binding2.firstText.setOnClickListener(listener2);
  }

  @Override
  public final void showPopupWindow() {
    KProperty[] delegatedProperties = SetDefaultOpenPopup.delegatedProperties;
    KProperty property = delegatedProperties[0];
    if (!((Boolean) this.canShowPopup.getValue(this, property)).booleanValue()) {
      return;
    }
    KProperty property2 = delegatedProperties[1];
    if (ActivityLauncher.isRecent(((Number) this.lastShowDefaultTime.getValue(this, property2)).longValue())) {
      return;
    }
    // The time is written before super.showPopupWindow, so it is recorded even if showing then
    // throws.
    this.lastShowDefaultTime.setValue(this, delegatedProperties[1], System.currentTimeMillis());
    super.showPopupWindow();
  }
}
