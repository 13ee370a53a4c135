/*
 * Stand-in for the Adjust SDK (com.adjust.sdk, not served): accepts the calls and sends nothing; no
 * attribution or adid ever arrives, as with no network.
 */
package com.adjust.sdk;

public class AdjustPlayStoreSubscription {
    public AdjustPlayStoreSubscription(long price, String currency, String sku, String orderId, String signature,
            String purchaseToken) {
    }

    public void setPurchaseTime(long purchaseTime) {
    }
}
