/*
 * Stand-in for the Adjust SDK (com.adjust.sdk, not served): accepts the calls and sends nothing; no
 * attribution or adid ever arrives, as with no network.
 */
package com.adjust.sdk;

import java.util.Map;

public final class Util {
    private Util() {
    }

    /** Whether a push payload is one of Adjust's own messages; none reaches this app, as nothing is sent. */
    public static boolean isAdjustUninstallDetectionPayload(Map<String, String> payload) {
        return false;
    }
}
