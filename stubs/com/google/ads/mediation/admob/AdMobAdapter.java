/*
 * Stand-in for the Google Mobile Ads SDK's AdMob adapter (com.google.ads.mediation.admob.AdMobAdapter, not
 * served): only its class, the key of AdRequest.Builder.addNetworkExtrasBundle.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
