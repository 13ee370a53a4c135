package com.ixvoro.pdf.popup;

import functions.NoArgCallback;

import runtime.Intrinsics;

import lambdas.PopupLambda;

import base.ObserverAdapter;

import app.binding.FooterBindingBase;

import android.view.View;

import androidx.databinding.c_2;
import androidx.fragment.app.H_2;
import androidx.lifecycle.B_2;

import billing.PremiumManager;

import popups.DefaultActions;

import razerdp.basepopup.BasePopupWindow;

import callbacks.AdShowCallback;

import app.launch.ViewClickListener;

import app.ads.AdManager;
import app.ads.AdPlace;

public final class ExitAppPopup extends BasePopupWindow {
  public final H_2 activity;
  public NoArgCallback exitAction;
  public boolean isAdRequested;
  public boolean hasPendingAd;
  public FooterBindingBase binding;

  public ExitAppPopup(H_2 activity) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
    this.exitAction = DefaultActions.exitApp;
    k(2131558674);
    j();
  }

  @Override
  public final void h(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    FooterBindingBase binding = (FooterBindingBase) c_2.z(contentView, 2131558674,
      null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    showAd();
    FooterBindingBase binding2 = this.binding;
    if (binding2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
    }
    View[] views = new View[]{binding2.titleText, binding2.subtitleText};
    ViewClickListener listener = new ViewClickListener(this, 5);
    for (View candidate : views) {
      View view = candidate;
      if (view == null) continue;
      view.setOnClickListener(listener);
    }
  }

  public final void showAd() {
    PremiumManager.Companion.getClass();
    if (!PremiumManager.isPremium()) {
      boolean isShow = AdManager.showNativeAd(
        this.activity,
        AdPlace.Home,
        0,
        null,
        null,
        new AdShowCallback(this, 9), null,
        null,
        216);
      // Not shown yet: wait for the ad to finish loading and retry.
      if (!isShow && !this.hasPendingAd && !this.isAdRequested) {
        this.isAdRequested = true;
        B_2 adLoadedState = AdManager.adLoadState;
        PopupLambda observer = new PopupLambda(this, 14);
        adLoadedState.e(this.activity, new ObserverAdapter(4, observer));
      }
    } else {
      FooterBindingBase binding = this.binding;
      if (binding != null) {
        binding.container.setVisibility(View.GONE);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    AdManager.adLoadState.j(this.activity);
    this.isAdRequested = false;
  }
}
