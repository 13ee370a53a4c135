package app.billing2;

import com.android.billingclient.api.Purchase;

/**
 * Result of a restore (BillingManager.restorePurchases, through PurchaseHistoryHandler): called once
 * for each owned purchase with restored TRUE, or once with restored FALSE when nothing is owned
 * (finished TRUE) or the query failed (finished FALSE).
 */
public interface RestoreCallback {
    void onResult(Boolean restored, String orderId, String productId, Purchase purchase, Boolean finished);
}
