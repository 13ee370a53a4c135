/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). No ad ever fills:
 * loads report "no fill" to the load callback on the main thread, nothing is sent.
 */
package com.google.android.gms.ads;

import android.app.Activity;

/** The SDK's full-screen ad activity; never started here, as no ad fills. */
public final class AdActivity extends Activity {
}
