package callbacks;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import kotlin.jvm.functions.Function0;

/**
 * Consume answer of BillingManager.handlePurchase (mode 7): on success the callback runs.
 */
public final class PairCallback implements ConsumeResponseListener {
    public final int mode;
    public final Object purchase;
    public final Function0 onSuccess;

    public PairCallback(int mode, Object purchase, Function0 onSuccess) {
        this.mode = mode;
        this.purchase = purchase;
        this.onSuccess = onSuccess;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        Log.d("iap_manager", "consume:" + billingResult.getResponseCode() + "," + purchase);
        if (billingResult.getResponseCode() == 0) {
            onSuccess.invoke();
        }
    }
}
