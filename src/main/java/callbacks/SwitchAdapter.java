package callbacks;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.functions.Function1;

/**
 * Billing connection listener of BillingManager (mode 21): hands the setup result to the deferred
 * query or purchase (QueryAfterConnect, PurchaseFlowLauncher).
 */
public final class SwitchAdapter implements BillingClientStateListener {
    public final Function1 onBillingSetupFinish;
    public final int mode;

    public SwitchAdapter(Function1 onBillingSetupFinish, int mode) {
        this.onBillingSetupFinish = onBillingSetupFinish;
        this.mode = mode;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Log.d("iap_manager", "onBillingSetupFinished:" + billingResult.getResponseCode());
        onBillingSetupFinish.invoke(billingResult);
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("iap_manager", "onBillingServiceDisconnected");
    }
}
