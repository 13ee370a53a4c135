/*
 * Stand-in for the Adjust SDK (com.adjust.sdk, not served): accepts the calls and sends nothing; no
 * attribution or adid ever arrives, as with no network.
 */
package com.adjust.sdk;

public class AdjustAdRevenue {
    public AdjustAdRevenue(String source) {
    }

    public void setRevenue(Double revenue, String currency) {
    }

    public void setAdRevenueNetwork(String network) {
    }

    public void setAdRevenueUnit(String unit) {
    }

    public void setAdRevenuePlacement(String placement) {
    }

    public void addCallbackParameter(String key, String value) {
    }
}
