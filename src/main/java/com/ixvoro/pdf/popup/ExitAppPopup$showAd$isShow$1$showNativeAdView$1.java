package com.ixvoro.pdf.popup;

import adlog.ErrorLogger;

import android.os.RemoteException;

import androidx.lifecycle.e_2;
import androidx.lifecycle.u_2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.P8_2;

public final class ExitAppPopup$showAd$isShow$1$showNativeAdView$1 implements e_2 {
  public final NativeAdView adView;

  public ExitAppPopup$showAd$isShow$1$showNativeAdView$1(NativeAdView nativeAdView) {
    this.adView = nativeAdView;
  }

  @Override
  public final void onDestroy(u_2 owner) {
    P8_2 delegate = adView.b;
    if (delegate != null) {
      try {
        // Keeps the RemoteException handler valid for the remote call below.
        if (false) {
          throw (RemoteException) null;
        }
        delegate.F1();
      } catch (RemoteException e) {
        ErrorLogger.error("Unable to destroy native ad view", e);
      }
    }
  }
}
