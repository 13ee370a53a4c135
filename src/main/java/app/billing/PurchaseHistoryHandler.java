package app.billing;

import android.app.Application;
import android.util.Log;

import app.billing2.RestoreCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.Purchase;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Purchase query listener of the restore path (BillingManager.restorePurchases).
 */
public final class PurchaseHistoryHandler implements PurchasesResponseListener {
    public final Object owner;
    public final Object argument;
    public final boolean flag;

    /**
     * This is the purchase-history form. flag is false, so onPurchasesQueried never shows the
     * restore-complete toast for instances built here.
     */
    public PurchaseHistoryHandler(RestoreCallback callback) {
        owner = "subs";
        this.argument = callback;
        flag = false;
    }

    /**
     * owner is the product type and argument the restore callback. A successful query calls the
     * callback once per purchase, or once with FALSE/TRUE for an empty list. A failed query calls
     * it later, from the main-dispatcher coroutine, with FALSE/FALSE.
     */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        String productType = (String) this.owner;
        Intrinsics.checkNotNullParameter(productType, "$productType");
        RestoreCallback callback = (RestoreCallback) this.argument;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        int responseCode = billingResult.getResponseCode();
        CoroutineScope scope = BillingManager.coroutineScope;
        boolean showToast = flag;
        // Only response code 0 counts as success. Every other code goes to the failure coroutine,
        // which still reports to the callback.
        if (responseCode == 0) {
            // An empty history is a finished query, not a failure: the last argument is TRUE here,
            // while the failure path passes FALSE.
            if (list.isEmpty()) {
                Log.d("iap_manager",
                        "\u8ba2\u5355\u7c7b\u578b:" + productType + ",\u67e5\u5230\u7684\u5386\u53f2\u8ba2\u5355:\u7a7a,");
                callback.onResult(Boolean.FALSE, null, null, null, Boolean.TRUE);
            } else {
                Log.d("iap_manager",
                        "\u8ba2\u5355\u7c7b\u578b:" + productType + ",\u67e5\u5230\u7684\u5386\u53f2\u8ba2\u5355:"
                        + ((Purchase) CollectionsKt.firstOrNull(list)).getOriginalJson());
                // A purchase whose JSON lacks "acknowledged" is treated as acknowledged, because
                // the default is true. Subscriptions are acknowledged; in-app purchases go through
                // handlePurchase instead. Any other product type gets no callback here but still
                // reaches the completion coroutine.
                boolean isSubscription = productType.equals("subs");
                Application application = BillingManager.application;
                if (isSubscription) {
                    for (Purchase purchase : (List<Purchase>) list) {
                        if (!purchase.isAcknowledged()) {
                            BillingManager.acknowledgePurchase(purchase);
                        }
                        Boolean restored = Boolean.TRUE;
                        callback.onResult(restored, purchase.getOrderId(), CollectionsKt.firstOrNull(purchase.getProducts()), purchase, restored);
                    }
                } else if (productType.equals("inapp")) {
                    for (Purchase purchase : (List<Purchase>) list) {
                        Intrinsics.checkNotNull(purchase);
                        BillingManager.handlePurchase(purchase);
                        Boolean restored = Boolean.TRUE;
                        callback.onResult(restored, purchase.getOrderId(), CollectionsKt.firstOrNull(purchase.getProducts()), purchase, restored);
                    }
                }
            }
            // Launched on the main dispatcher after any successful query, empty or not. It shows a
            // toast only when flag is set.
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new RestoreCompleteToastCoroutine(showToast, null));
        } else {
            Log.d("iap_manager", "queryPurchasesAsync fail:" + responseCode + "," + billingResult.getDebugMessage());
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new RestoreFailureCallbackCoroutine(showToast, callback, null));
        }
    }
}
