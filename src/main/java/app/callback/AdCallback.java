package app.callback;

import android.widget.FrameLayout;

import app.ads2.AdViewCallback;

import com.google.android.gms.ads.nativead.NativeAdView;

/** Puts the native ad that AdManager.showAd made into a list row's ad container (kind 13: FileListAdapter). */
public final class AdCallback implements AdViewCallback {
    public final int kind;
    public final FrameLayout container;
    public final Object owner;

    public AdCallback(int kind, FrameLayout container, Object owner) {
        this.kind = kind;
        this.container = container;
        this.owner = owner;
    }

    @Override
    public final void onAdViewLoaded(NativeAdView nativeAdView) {
        this.container.removeAllViews();
        this.container.addView(nativeAdView);
    }
}
