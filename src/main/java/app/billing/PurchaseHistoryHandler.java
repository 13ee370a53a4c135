/*
 * A shared callback type whose three fields mean different things depending on the constructor;
 * each interface method casts them to the types it needs. The RestoreCallback constructor fixes
 * owner to "subs" and flag to false for the purchase-query answer. That answer reports each
 * purchase to the callback, acknowledges or consumes it, and launches a completion or failure
 * coroutine on BillingManager's scope. The ConfigCache constructor serves then(Object), which can
 * store a finished task in the cache, while the general constructor feeds then(Task) and apply.
 * Calling a method whose casts do not match the constructor used throws ClassCastException.
 */
package app.billing;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.MotionEvent;

import app.billing2.RestoreCallback;
import app.push.MessagingServiceBinder;

import androidx.arch.core.util.Function;

import com.android.billingclient.api.BillingResult;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.Purchase;
import com.applovin.impl.y4_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import concurrent.InlineExecutor;

import config.ConfigCache;
import config.ConfigContainer;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import handlers.TaskHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import com.android.billingclient.api.PurchasesResponseListener;

public final class PurchaseHistoryHandler implements Continuation, Function, SuccessContinuation, PurchasesResponseListener {
    public final Object owner;
    public final Object argument;
    public final boolean flag;

    /**
     * flag false means neither restore coroutine shows a Toast, though the failure path still
     * calls the callback.
     */
    public PurchaseHistoryHandler(RestoreCallback callback) {
        owner = "subs";
        this.argument = callback;
        flag = false;
    }

    /**
     * Ignores the Void value. When flag is true, it replaces the cache's cachedTask with a
     * completed task holding container while holding the cache's lock; either way it returns a new
     * completed task with container.
     */
    @Override
    public Task then(Object value) {
        ConfigCache cache = (ConfigCache) this.owner;
        boolean updateCache = flag;
        ConfigContainer container = (ConfigContainer) this.argument;
        Void unused = (Void) value;
        if (updateCache) {
            synchronized (cache) {
                cache.cachedTask = Tasks.forResult(container);
            }
        } else {
            cache.getClass();
        }
        return Tasks.forResult(container);
    }

    /**
     * General form: the values are stored as given, and the method used later decides how they are
     * cast.
     */
    public PurchaseHistoryHandler(Object owner, Parcelable argument, boolean flag) {
        this.owner = owner;
        this.argument = argument;
        this.flag = flag;
    }

    /**
     * Always sets flag to true, so then(Object) updates the cache.
     */
    public PurchaseHistoryHandler(ConfigCache cache, ConfigContainer container) {
        this.owner = cache;
        flag = true;
        this.argument = container;
    }

    /**
     * The task must already have completed with an Integer result, since getResult is read at
     * once; any value other than 402 returns the same task unchanged. On the 402 path, owner must
     * be a Context and argument an Intent.
     */
    @Override
    public Object then(Task task) {
        // a result of 402 falls back to the binder
        return ((Integer) task.getResult()).intValue() == 402
                ? MessagingServiceBinder.bind((Context) owner, (Intent) argument, flag)
                        .continueWith(new InlineExecutor(0), new TaskHandler(27)) : task;
    }

    /**
     * Handles the purchase-query answer. Response code 0 means success: an empty list reports
     * FALSE with the finished argument TRUE, and otherwise each purchase is processed by owner's
     * type and reported as restored. Any other code logs the code and debug message, and
     * RestoreFailureCallbackCoroutine later reports FALSE with the finished argument FALSE. owner,
     * argument, billingResult and list must be non-null or the Intrinsics checks throw.
     */
    public void onPurchasesQueried(BillingResult billingResult, List list) {
        String productType = (String) this.owner;
        Intrinsics.checkNotNullParameter(productType, "$productType");
        RestoreCallback callback = (RestoreCallback) this.argument;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchaseList");
        int responseCode = billingResult.responseCode;
        CoroutineScope scope = BillingManager.coroutineScope;
        boolean showToast = flag;
        if (responseCode == 0) {
            if (list.isEmpty()) {
                Log.d("iap_manager",
                        "\u8ba2\u5355\u7c7b\u578b:" + productType + ",\u67e5\u5230\u7684\u5386\u53f2\u8ba2\u5355:\u7a7a,");
                callback.onResult(Boolean.FALSE, null, null, null, Boolean.TRUE);
            } else {
                Log.d("iap_manager",
                        "\u8ba2\u5355\u7c7b\u578b:" + productType + ",\u67e5\u5230\u7684\u5386\u53f2\u8ba2\u5355:"
                        + ((Purchase) CollectionsKt.firstOrNull(list)).a);
                // A type other than "subs" or "inapp" sends no per-purchase results; only the
                // completion coroutine runs.
                boolean isSubscription = productType.equals("subs");
                Application application = BillingManager.application;
                if (isSubscription) {
                    for (Purchase purchase : (List<Purchase>) list) {
                        // Unacknowledged subscriptions are acknowledged first, but that call is
                        // asynchronous, so the callback below runs before the acknowledgement
                        // answer arrives.
                        if (!purchase.c.optBoolean("acknowledged", true)) {
                            BillingManager.acknowledgePurchase(purchase);
                        }
                        Boolean restored = Boolean.TRUE;
                        callback.onResult(restored, purchase.a(), CollectionsKt.firstOrNull(purchase.b()), purchase, restored);
                    }
                } else if (productType.equals("inapp")) {
                    for (Purchase purchase : (List<Purchase>) list) {
                        Intrinsics.checkNotNull(purchase);
                        // In-app purchases go through handlePurchase, which consumes those in the
                        // purchased state and shows a Toast for the rest.
                        BillingManager.handlePurchase(purchase);
                        Boolean restored = Boolean.TRUE;
                        callback.onResult(restored, purchase.a(), CollectionsKt.firstOrNull(purchase.b()), purchase, restored);
                    }
                }
            }
            // Launched after all per-purchase callbacks have run; with flag false it shows
            // nothing.
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new RestoreCompleteToastCoroutine(showToast, null));
        } else {
            Log.d("iap_manager", "queryPurchasesAsync fail:" + responseCode + "," + billingResult.debugMessage);
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            // The failure callback runs later on the main thread, not within this method.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                    new RestoreFailureCallbackCoroutine(showToast, callback, null));
        }
    }

    @Override
    public Object apply(Object value) {
        // Casts owner, argument and the value, then returns whatever that static D call returns.
        y4_2 input = (y4_2) value;
        return com.applovin.impl.sdk.ad.b_2.D((com.applovin.impl.sdk.ad.b_2) owner, (MotionEvent) argument, flag, input);
    }

    /** The purchase query's answer (BillingManager.restorePurchases): see onPurchasesQueried. */
    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List purchases) {
        onPurchasesQueried(billingResult, purchases);
    }
}
