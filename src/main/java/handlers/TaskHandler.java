package handlers;

import android.util.Log;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * BillingManager's purchase listener (mode 15): purchases that a billing flow returns are
 * acknowledged (subscriptions) or handled (in-app); anything else is only logged.
 */
public final class TaskHandler implements PurchasesUpdatedListener {
    public final int mode;

    public TaskHandler(int mode) {
        this.mode = mode;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        Log.d("iap_manager", "onPurchasesUpdated:" + billingResult.getResponseCode() + "," + billingResult.getDebugMessage());
        if (billingResult.getResponseCode() != 0 || purchases == null) {
            return;
        }
        for (Purchase purchase : purchases) {
            if (BillingManager.productType.equals("subs")) {
                BillingManager.acknowledgePurchase(purchase);
            } else {
                BillingManager.handlePurchase(purchase);
            }
        }
    }
}
