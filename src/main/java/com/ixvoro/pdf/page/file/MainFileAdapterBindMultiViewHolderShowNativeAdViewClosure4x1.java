package com.ixvoro.pdf.page.file;

import R3.j_2;

import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.P8_2;

// Destroys the native ad view once its lifecycle owner is destroyed.
public final class MainFileAdapterBindMultiViewHolderShowNativeAdViewClosure4x1 implements DefaultLifecycleObserver {
    public final NativeAdView $nativeAdView;

    public MainFileAdapterBindMultiViewHolderShowNativeAdViewClosure4x1(NativeAdView nativeAdView) {
        this.$nativeAdView = nativeAdView;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        P8_2 delegate = this.$nativeAdView.b;
        if (delegate != null) {
            try {
                delegate.F1();
            } catch (RemoteException e2) {
                String t = "Unable to destroy native ad view";
                j_2.g(t, (Throwable) e2);
            }
        }
    }
}
