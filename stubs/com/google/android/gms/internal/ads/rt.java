/*
 * Stand-in for an internal class of the Google Mobile Ads SDK (not served; the build merged some of its
 * mediation code into the app): only the members the app's files call. No mediation adapter runs here.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;

/** A mediation adapter's listener state: b its remote listener (Pa), c its ad mapper, d its custom template ad. */
public class rt {
    public Object b;
    public Object c;
    public Object d;

    public void p(AdError error) {
    }
}
