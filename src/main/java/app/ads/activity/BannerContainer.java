/*
 * Receives a loaded native ad view and places it in the activity's ad container. It sets the
 * activity's adShown flag, which stops AdShowCallback from calling showAd again. It then registers
 * a lifecycle observer built around the ad view on the activity, and finally runs the caller's
 * callback.
 */
package app.ads.activity;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ixvoro.pdf.popup.ExitAppPopup$showAd$isShow$1$showNativeAdView$1;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads2.AdViewCallback;

import kotlin.jvm.functions.Function0;

public final class BannerContainer implements AdViewCallback {
    public final BaseBindingActivity activity;
    public final FrameLayout container;
    public final Function0 onShown;

    public BannerContainer(BaseBindingActivity baseBindingActivity, FrameLayout frameLayout, Function0 unitCallback) {
        activity = baseBindingActivity;
        container = frameLayout;
        onShown = unitCallback;
    }

    @Override
    public void onAdViewLoaded(NativeAdView nativeAdView) {
        BaseBindingActivity activity2 = activity;
        activity2.adShown = true;
        ViewGroup frameLayout = container;
        // Clearing first leaves exactly one ad view in the container, even when this callback
        // fires more than once.
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
        ExitAppPopup$showAd$isShow$1$showNativeAdView$1 observer = new ExitAppPopup$showAd$isShow$1$showNativeAdView$1(nativeAdView);
        activity2.getLifecycle().addObserver(observer);
        onShown.invoke();
    }
}
