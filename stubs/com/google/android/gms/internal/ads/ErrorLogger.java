/*
 * Stand-in for an internal class of the Google Mobile Ads SDK (not served; the build merged some of its
 * mediation code into the app): only the members the app's files call. No mediation adapter runs here.
 */
package com.google.android.gms.internal.ads;

import android.util.Log;

/** The SDK's client log, under the tag "Ads". */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void error(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
