/*
 * Holds the arguments of a BillingManager.queryProducts call made while the client was not ready,
 * and replays them when invoked with the connection's BillingResult. invoke only checks that the
 * result is non-null and never reads its response code, so both queries are sent even after a
 * failed setup. Each query is skipped if its list is empty.
 */
package app.billing;

import android.app.Application;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class QueryAfterConnect extends Lambda implements Function1 {
    public final List $subscription;
    public final Function2 $queryResponse;
    public final boolean $showFailureAlert;
    public final List $inAppProducts;

    public QueryAfterConnect(Function2 suspendFunction2, List list, List list2, boolean z) {
        super(1);
        this.$subscription = list;
        this.$queryResponse = suspendFunction2;
        this.$showFailureAlert = z;
        this.$inAppProducts = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        BillingResult it = (BillingResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Application application = BillingManager.application;
        // Subscriptions are queried before in-app products, and both answers go to the same
        // response function.
        BillingManager.querySubscriptions(this.$subscription,
                                          this.$queryResponse,
                                          this.$showFailureAlert);
        BillingManager.queryInAppProducts(this.$inAppProducts, this.$queryResponse);
        return Unit.INSTANCE;
    }
}
