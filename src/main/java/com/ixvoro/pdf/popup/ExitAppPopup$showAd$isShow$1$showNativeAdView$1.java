package com.ixvoro.pdf.popup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class ExitAppPopup$showAd$isShow$1$showNativeAdView$1 implements DefaultLifecycleObserver {
  public final NativeAdView adView;

  public ExitAppPopup$showAd$isShow$1$showNativeAdView$1(NativeAdView nativeAdView) {
    this.adView = nativeAdView;
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    adView.destroy();
  }
}
