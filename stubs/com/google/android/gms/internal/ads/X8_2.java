/*
 * Stand-in for an internal class of the Google Mobile Ads SDK (not served; the build merged some of its
 * mediation code into the app): only the members the app's files call. No mediation adapter runs here.
 */
package com.google.android.gms.internal.ads;

/** A mediation adapter's custom template ad. */
public class X8_2 {
}
