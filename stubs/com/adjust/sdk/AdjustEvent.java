/*
 * Stand-in for the Adjust SDK (com.adjust.sdk, not served): accepts the calls and sends nothing; no
 * attribution or adid ever arrives, as with no network.
 */
package com.adjust.sdk;

public class AdjustEvent {
    public AdjustEvent(String eventToken) {
    }

    public void addCallbackParameter(String key, String value) {
    }

    public void setRevenue(double revenue, String currency) {
    }
}
