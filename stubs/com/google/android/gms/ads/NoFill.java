/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). No ad ever fills:
 * loads report "no fill" to the load callback on the main thread, nothing is sent.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Posts a load's "no fill" answer to the main thread, as the SDK answers loads there. */
public final class NoFill {
    private NoFill() {
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static LoadAdError error() {
        return LoadAdError.noFill();
    }
}
