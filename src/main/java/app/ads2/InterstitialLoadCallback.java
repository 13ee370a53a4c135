package app.ads2;

import android.util.Log;

import adcallbacks.InterstitialReadyListener;

import adloading.LoadCallback;

import adsdk.AdError;

import app.ads.AdLoadState;

import loaders.AppOpenLoadCallback;

import interstitial.InterstitialAd;

import runtime.Checks;

public final class InterstitialLoadCallback extends LoadCallback {
    public final InterstitialReadyListener adLoadedListener;
    public final AdLoadState errorListener;

    public InterstitialLoadCallback(AdLoadState errorListener2, AppOpenLoadCallback adLoadedListener2) {
        this.errorListener = errorListener2;
        this.adLoadedListener = adLoadedListener2;
    }

    @Override
    public final void onAdFailedToLoad(AdError error) {
        Log.d("ad_manager_interstitial", "domain: " + error.domain + ", code: " + error.code + ", respMessage: " + error.message);
        this.errorListener.onFailed(error);
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialAd interstitialAd = (InterstitialAd) obj;
        Checks.notNullParameter(interstitialAd, "interstitialAd");
        this.adLoadedListener.onLoaded(interstitialAd);
    }
}
