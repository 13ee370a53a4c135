package callbacks;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

/**
 * BillingManager's billing answers: mode 17 hands in-app product details to the query's response
 * function (no toasts); mode 18 logs the acknowledgement of the purchase it holds.
 */
public final class ArgCallback implements ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    public final Object target;
    public final int mode;

    public ArgCallback(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, ArrayList list) {
        Log.d("iap_manager", "in-app product details:" + list);
        ((Function2) target).invoke(billingResult, list);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Log.d("iap_manager", "acknowledgePurchase:" + billingResult.getResponseCode() + "," + target);
    }
}
