package app.billing;

import android.app.Application;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Subscription product-details listener of BillingManager.querySubscriptions; target is the
 * query's response function.
 */
public final class SubscriptionQueryListener implements ProductDetailsResponseListener {
    public final Object target;
    public final boolean flag;

    public SubscriptionQueryListener(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        Function2 queryResponse = (Function2) this.target;
        Intrinsics.checkNotNullParameter(queryResponse, "$queryResponse");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The caller's response function runs before the result code is checked, so it also
        // receives failures and empty lists.
        queryResponse.invoke(billingResult, list);
        int responseCode = billingResult.getResponseCode();
        boolean showFailureAlert = this.flag;
        if (responseCode == 0) {
            Log.d("iap_manager", "\u67e5\u8be2\u8ba2\u9605\u5546\u54c1\u8be6\u60c5:" + list);
            // An empty successful result is only surfaced when the alert flag is set. Toast length
            // 0 is LENGTH_SHORT.
            if (list.isEmpty() && showFailureAlert) {
                Application application = BillingManager.application;
                // A null application throws instead of showing the toast, so application must be
                // set before any query.
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                Toast.makeText(application, "query list is empty,Please check your network and try again", 0).show();
            }
        } else if (showFailureAlert) {
            Application application = BillingManager.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Toast.makeText(application, "query failed: " + billingResult.getDebugMessage(), 0).show();
        }
    }
}
