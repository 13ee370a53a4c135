/*
 * Shows a native ad in the exit popup for users who are not premium, and hides the ad container
 * for premium users. onViewCreated stores the binding, calls showAd, then routes clicks on the
 * title and subtitle texts to one ViewClickListener. When no ad can be shown yet, showAd observes
 * AdManager.loadState with the activity as owner and calls itself again on each change. onDestroy
 * removes those observers.
 */
package com.ixvoro.pdf.popup;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ads.activity.CallbackObserver;

import app.binding.FooterBindingBase;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.billing2.PremiumManager;

import ui.UnitAction;

import razerdp.basepopup.BasePopupWindow;

import callbacks.AdShowCallback;

import app.launch.ViewClickListener;

import app.ads.AdManager;
import app.ads.AdPlace;

public final class ExitAppPopup extends BasePopupWindow {
  public final FragmentActivity activity;
  public Function0 exitAction;
  /**
   * Set once the loadState observer is registered, so later showAd calls never register a second
   * one; onDestroy resets it.
   */
  public boolean isAdRequested;
  public boolean hasPendingAd;
  public FooterBindingBase binding;

  public ExitAppPopup(FragmentActivity activity) {
    super(activity);
    Intrinsics.checkNotNullParameter(activity, "activity");
    this.activity = activity;
    this.exitAction = UnitAction.ACTION_2;
    setContentView(2131558674);
    setBlurBackgroundEnable(true);
  }

  @Override
  public final void onViewCreated(View contentView) {
    Intrinsics.checkNotNullParameter(contentView, "contentView");
    FooterBindingBase binding = (FooterBindingBase) ViewDataBinding.z(contentView, 2131558674,
      null);
    Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
    this.binding = binding;
    // This call must come after the binding is stored, because the premium branch of showAd reads
    // the binding and throws if it is unset.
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
        LiveData adLoadedState = AdManager.loadState;
        // Every emission of loadState retries showAd unless hasPendingAd has become true, and the
        // emitted value itself is ignored.
        Function1 observer = shown -> { if (!hasPendingAd) showAd(); return Unit.INSTANCE; };
        adLoadedState.observe(this.activity, new CallbackObserver(4, observer));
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
    // removeObservers drops every loadState observer owned by this activity. Clearing
    // isAdRequested afterwards lets a later showAd register again.
    AdManager.loadState.removeObservers(this.activity);
    this.isAdRequested = false;
  }
}
