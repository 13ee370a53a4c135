// Stand-in for an AppLovin SDK internal ad class (com.applovin.impl.sdk.ad, shrunk name b_2; the SDK is not
// served): D(ad, event, flag, input), the click mapping that app/billing/PurchaseHistoryHandler calls. No ad
// exists here, so it maps to nothing.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;

import com.applovin.impl.y4_2;

public class b_2 {
    public static Object D(b_2 ad, MotionEvent event, boolean flag, y4_2 input) {
        return null;
    }
}
