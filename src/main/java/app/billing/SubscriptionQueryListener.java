/*
 * Serves two unrelated callbacks through one target and flag: the subscription details answer for
 * BillingManager.querySubscriptions, and a success listener that saves flag in preferences. For
 * the details answer, the query response function runs first, and then flag decides whether an
 * empty list or a failed query produces a short Toast.
 */
package app.billing;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;


import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceStore;

import java.util.ArrayList;

/**
 * target is cast differently by each interface method: to the response function or to a Context.
 * An instance must only be used through the method matching what was stored.
 */
public final class SubscriptionQueryListener implements ProductDetailsResponseListener, OnSuccessListener {
    public final Object target;
    public final boolean flag;

    public SubscriptionQueryListener(Object target, boolean flag) {
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, ArrayList list) {
        // target must be a Function2 here or the cast throws. The response function also sees
        // failures, since it is called before the response code is checked.
        Function2 queryResponse = (Function2) this.target;
        Intrinsics.checkNotNullParameter(queryResponse, "$queryResponse");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        queryResponse.invoke(billingResult, list);
        int responseCode = billingResult.responseCode;
        boolean showFailureAlert = this.flag;
        if (responseCode == 0) {
            Log.d("iap_manager", "\u67e5\u8be2\u8ba2\u9605\u5546\u54c1\u8be6\u60c5:" + list);
            // A successful but empty answer is reported by Toast only when flag is set; for
            // example, flag false with an empty list shows nothing.
            if (list.isEmpty() && showFailureAlert) {
                Application application = BillingManager.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                Toast.makeText(application, "query list is empty,Please check your network and try again", 0).show();
            }
        } else if (showFailureAlert) {
            // application must be assigned before this Toast, or this throws.
            Application application = BillingManager.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Toast.makeText(application, "query failed: " + billingResult.debugMessage, 0).show();
        }
    }

    /**
     * target must be a Context here. flag is stored under "proxy_retention", and apply writes it
     * to disk in the background without reporting errors.
     */
    @Override
    public void onSuccess(Object value) {
        Void unused = (Void) value;
        SharedPreferences.Editor editor = PreferenceStore.getPreferences((Context) target).edit();
        editor.putBoolean("proxy_retention", flag);
        editor.apply();
    }
}
