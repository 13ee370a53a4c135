package app.ads2;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Takes the native ad view that AdManager.showAd made for a place, to put it on screen. */
public interface AdViewCallback {
    void onAdViewLoaded(NativeAdView nativeAdView);
}
