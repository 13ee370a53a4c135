// Stand-in for Google Play Billing's com.android.billingclient.api.ConsumeParams (the app fills its token field).
package com.android.billingclient.api;

public final class ConsumeParams {
    public String purchaseToken;
}
