/*
 * Watches a lifecycle for one NativeAdView and acts only when its owner is destroyed.
 */
package com.ixvoro.pdf.popup;

import com.google.android.gms.internal.ads.ErrorLogger;

import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.P8_2;

public final class ExitAppPopup$showAd$isShow$1$showNativeAdView$1 implements DefaultLifecycleObserver {
  public final NativeAdView adView;

  public ExitAppPopup$showAd$isShow$1$showNativeAdView$1(NativeAdView nativeAdView) {
    this.adView = nativeAdView;
  }

  @Override
  public final void onDestroy(LifecycleOwner owner) {
    // When the ad view's b field is null there is nothing to call, so destruction does nothing.
    P8_2 delegate = adView.b;
    if (delegate != null) {
      try {
        // Keeps the RemoteException handler valid for the remote call below.
        if (false) {
          throw (RemoteException) null;
        }
        delegate.F1();
      } catch (RemoteException e) {
        // A RemoteException from F1 is logged instead of rethrown, so destruction of the owner
        // carries on.
        ErrorLogger.error("Unable to destroy native ad view", e);
      }
    }
  }
}
