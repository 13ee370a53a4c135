/*
 * Stand-in for an internal class of the Google Mobile Ads SDK (not served; the build merged some of its
 * mediation code into the app): only the members the app's files call. No mediation adapter runs here.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;

/** A mediation adapter's failure reporter. */
public class cn {
    public static String V3(AdError error) {
        return error.getMessage();
    }

    public void W3(String message, String adUnitId) {
    }
}
