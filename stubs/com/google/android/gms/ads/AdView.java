/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). No ad ever fills:
 * loads report "no fill" to the load callback on the main thread, nothing is sent.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
