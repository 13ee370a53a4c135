/*
 * Holds the arguments of a BillingManager.startPurchase call made while the client was not ready.
 * When it is invoked with the connection's BillingResult, it runs launchBillingFlow with those
 * arguments. The result is only checked for null and its response code is never read, so the flow
 * is attempted whatever setup reported.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PurchaseFlowLauncher extends Lambda implements Function1 {
    public final Activity $mActivity;
    public final String $productType;
    public final ProductDetails $product;
    public final String $adidString;
    public final String $profileId;
    /**
     * Passed as launchBillingFlow's oldPurchaseToken; startPurchase stores null, so flows started
     * through this launcher never replace a subscription.
     */
    public final String $upgradeProductId;

    public PurchaseFlowLauncher(Activity activity, String str, ProductDetails product,
                                String str2, String str3, String str4) {
        super(1);
        this.$mActivity = activity;
        this.$productType = str;
        this.$product = product;
        this.$adidString = str2;
        this.$profileId = str3;
        this.$upgradeProductId = str4;
    }

    @Override
    public final Object invoke(Object obj) {
        BillingResult it = (BillingResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Application application = BillingManager.application;
        ProductDetails product = this.$product;
        String adidString = this.$adidString;
        BillingManager.launchBillingFlow(this.$mActivity, this.$productType, product, adidString,
                this.$profileId, this.$upgradeProductId);
        return Unit.INSTANCE;
    }
}
