/*
 * Adapts the Mobile Ads interstitial load callback to the app's two listeners: a failure is logged
 * with its domain, code and message and then passed to the AdLoadState, while a successful load
 * hands the non-null InterstitialAd to the AdLoadedCallback.
 */
package app.ads2;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.AdLoadState;
import app.ads.AdLoadedCallback;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final AdLoadedCallback adLoadedListener;
    public final AdLoadState errorListener;

    public InterstitialLoadCallback(AdLoadState errorListener2, AdLoadedCallback adLoadedListener2) {
        this.errorListener = errorListener2;
        this.adLoadedListener = adLoadedListener2;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Logs under the tag ad_manager_interstitial before notifying, so the failure is recorded
        // even if a listener throws.
        Log.d("ad_manager_interstitial", "domain: " + error.getDomain() + ", code: " + error.getCode() + ", respMessage: " + error.getMessage());
        this.errorListener.notifyListeners(error);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.adLoadedListener.onAdLoaded(interstitialAd);
    }
}
