// Stand-in for Google Play Billing's com.android.billingclient.api.AcknowledgePurchaseParams (the app fills its token
// field).
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;

    public AcknowledgePurchaseParams(int unused) {
    }
}
