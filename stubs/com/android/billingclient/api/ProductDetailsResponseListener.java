// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetailsResponseListener (the app's
// listeners take the list as an ArrayList).
package com.android.billingclient.api;

import java.util.ArrayList;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, ArrayList list);
}
