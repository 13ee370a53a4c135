/*
 * Stand-in for the Adjust SDK (com.adjust.sdk, not served): accepts the calls and sends nothing; no
 * attribution or adid ever arrives, as with no network.
 */
package com.adjust.sdk;

public final class Adjust {
    private Adjust() {
    }

    public static void initSdk(AdjustConfig config) {
    }

    public static void trackEvent(AdjustEvent event) {
    }

    public static void trackAdRevenue(AdjustAdRevenue adRevenue) {
    }

    public static void trackPlayStoreSubscription(AdjustPlayStoreSubscription subscription) {
    }

    public static void onResume() {
    }

    public static void onPause() {
    }

    /** The listener hears once an adid is known; none is, as nothing reaches Adjust. */
    public static void getAdid(OnAdidReadListener listener) {
    }
}
