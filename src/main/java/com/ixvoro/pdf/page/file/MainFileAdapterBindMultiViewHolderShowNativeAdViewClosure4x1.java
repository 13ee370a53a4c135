package com.ixvoro.pdf.page.file;



import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAdView;

// Destroys the native ad view once its lifecycle owner is destroyed.
public final class MainFileAdapterBindMultiViewHolderShowNativeAdViewClosure4x1 implements DefaultLifecycleObserver {
    public final NativeAdView $nativeAdView;

    public MainFileAdapterBindMultiViewHolderShowNativeAdViewClosure4x1(NativeAdView nativeAdView) {
        this.$nativeAdView = nativeAdView;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // NativeAdView.destroy() destroys the ad's delegate and logs a remote failure.
        this.$nativeAdView.destroy();
    }
}
