package callbacks;

import android.widget.FrameLayout;

import app.ads2.AdViewCallback;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.ixvoro.pdf.popup.ExitAppPopup;
import com.ixvoro.pdf.popup.ExitAppPopup$showAd$isShow$1$showNativeAdView$1;

/**
 * ExitAppPopup's native ad (mode 9): puts the loaded ad view into the popup's container, marks the
 * ad as shown and destroys the view with the activity.
 */
public final class AdShowCallback implements AdViewCallback {
    public final ExitAppPopup popup;
    public final int mode;

    public AdShowCallback(ExitAppPopup popup, int mode) {
        this.popup = popup;
        this.mode = mode;
    }

    @Override
    public void onAdViewLoaded(NativeAdView nativeAdView) {
        popup.hasPendingAd = true;
        FrameLayout container = popup.binding.container;
        container.removeAllViews();
        container.addView(nativeAdView);
        popup.activity.getLifecycle().addObserver(new ExitAppPopup$showAd$isShow$1$showNativeAdView$1(nativeAdView));
    }
}
