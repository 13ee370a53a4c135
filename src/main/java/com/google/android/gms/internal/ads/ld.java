package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * The app's paid-event listener of one loaded ad (the build merged it into the ads SDK's package): b the
 * place, c the ad unit id, d the response id, e the ad format. PaidEventListenerStub and
 * AdValueReportCoroutine read these when they report an ad's revenue.
 */
public final class ld implements OnPaidEventListener {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public ld(String place, String adUnitId, String responseId, String format) {
        this.b = place;
        this.c = adUnitId;
        this.d = responseId;
        this.e = format;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
    }
}
