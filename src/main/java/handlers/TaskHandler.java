package handlers;

import android.util.Log;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * BillingManager's purchase listener (mode 15): purchases that a billing flow returns are
 * acknowledged (subscriptions) or handled (in-app); anything else is only logged. Mode 27 is the
 * messaging fallback's continuation in PurchaseHistoryHandler: a bound delivery answers 403.
 */
public final class TaskHandler implements PurchasesUpdatedListener, Continuation {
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

    @Override
    public Object then(Task task) {
        return 403;
    }
}
