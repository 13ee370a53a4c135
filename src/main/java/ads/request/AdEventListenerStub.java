/*
 * Forwards ad lifecycle events that arrive through AdEventListenerBase to a single
 * AdEventCallback. Each forwarding method first checks that the callback is non-null, so a stub
 * built with null accepts every event and does nothing. Load, show, dismiss, click and open events
 * pass straight through.
 */
package ads.request;

import callbacks.AdEventCallback;

public final class AdEventListenerStub extends AdEventListenerBase {

    public final AdEventCallback listener;

    public AdEventListenerStub(AdEventCallback adEventCallback) {
        this.listener = adEventCallback;
    }

    @Override
    public final void onAdDismissed() {
        AdEventCallback listener = this.listener;
        if (listener != null) {
            listener.onAdDismissed();
        }
    }

    @Override
    public final void onAdShown() {
        AdEventCallback listener = this.listener;
        if (listener != null) {
            listener.onAdShown();
        }
    }

    @Override
    public final void onAdLoaded() {
        AdEventCallback listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    /**
     * Impression events are accepted and dropped; the callback never sees them. The same holds for
     * show failures and swipe-gesture clicks below.
     */
    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdClicked() {
        AdEventCallback listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public final void onAdFailedToLoad(ResultParcel resultParcel) {
        AdEventCallback listener = this.listener;
        if (listener != null) {
            // The ResultParcel is converted with toAdError before it is passed on, so the callback
            // receives that error form rather than the parcel.
            listener.onAdFailedToLoad(resultParcel.toAdError());
        }
    }

    @Override
    public final void onAdFailedToShow(int code) {
    }

    @Override
    public final void onAdOpened() {
        AdEventCallback listener = this.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final void onAdSwipeGestureClicked() {
    }
}
