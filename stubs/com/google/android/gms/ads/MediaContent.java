/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads, not served). No ad ever fills:
 * loads report "no fill" to the load callback on the main thread, nothing is sent.
 */
package com.google.android.gms.ads;

public interface MediaContent {
    float getAspectRatio();
}
