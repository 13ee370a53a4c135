package app.billing;

import android.app.Application;

import billingimpl.BillingResult;

import functions.SingleArgCallback;
import functions.SuspendFunction2;

import D8.Intrinsics;
import D8.LambdaBase;

import java.util.List;

import unit.Unit;

/**
 * Deferred form of queryProducts, run once the billing connection setup reports back.
 */
public final class QueryAfterConnect extends LambdaBase implements SingleArgCallback {
    public final List $subscription;
    public final SuspendFunction2 $queryResponse;
    public final boolean $showFailureAlert;
    public final List $inAppProducts;

    public QueryAfterConnect(SuspendFunction2 suspendFunction2, List list, List list2, boolean z) {
        super(1);
        this.$subscription = list;
        this.$queryResponse = suspendFunction2;
        this.$showFailureAlert = z;
        this.$inAppProducts = list2;
    }

    /**
     * The setup result is only null-checked, never inspected. Queries are issued even when setup
     * failed, and each query then reports its own response code.
     */
    @Override
    public final Object invoke(Object obj) {
        BillingResult it = (BillingResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Application application = BillingManager.application;
        // Both queries share one response function, so it can be invoked twice: once for
        // subscriptions and once for in-app products.
        BillingManager.querySubscriptions(this.$subscription,
                                          this.$queryResponse,
                                          this.$showFailureAlert);
        BillingManager.queryInAppProducts(this.$inAppProducts, this.$queryResponse);
        return Unit.INSTANCE;
    }
}
