/*
 * Coroutine body that reports a completed subscription purchase made in SubsActivity. It reads
 * price and currency from the activity's selected product details and starts a background sync on
 * the IO dispatcher. It then sends the purchase to Facebook app events, Firebase Analytics, the
 * app's Analytics wrapper and Adjust. Nothing is reported when no purchase is selected or it has
 * no product details. The body never suspends, so invoke runs it to completion and returns Unit.
 */
package app.ui.misc;

import kotlin.jvm.functions.Function2;

import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.android.billingclient.api.Purchase;
import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.manager.iap.LocalPurchase;
import com.ixvoro.pdf.page.iap.SubsActivity;
import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.billing2.SubscribeSync;

import kotlin.jvm.internal.Intrinsics;
import analytics.Analytics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;

public final class PurchaseReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope handed to create; invokeSuspend reads it back.
     */
    public Object L$0;
    public final SubsActivity $activity;
    public final Purchase $purchase;

    public PurchaseReportCoroutine(SubsActivity subsActivity, Purchase purchase, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = subsActivity;
        this.$purchase = purchase;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PurchaseReportCoroutine purchaseReportCoroutine = new PurchaseReportCoroutine(this.$activity, this.$purchase, continuation2);
        purchaseReportCoroutine.L$0 = obj;
        return purchaseReportCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously on the calling thread; its result is dropped because the
        // body only ever returns Unit.
        PurchaseReportCoroutine purchaseReportCoroutine = (PurchaseReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        purchaseReportCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The selection is read when the body runs, not at construction, so a selection changed in
        // between is what gets reported.
        LocalPurchase localPurchase = this.$activity.selectedPurchase;
        if (localPurchase != null) {
            ProductDetails productDetailsInfo = (ProductDetails) localPurchase.productDetails;
            if (productDetailsInfo != null) {
                ArrayList arrayList = productDetailsInfo.offers;
                // Price and currency come from the first pricing phase of the first offer.
                SubscriptionOfferDetails offerDetails;
                PricingPhases pricingPhases;
                ArrayList phases;
                PricingPhase pricingPhase;
                long priceAmountMicros;
                // Any null or empty link in this chain makes the price 0.
                if (arrayList != null && (offerDetails = (SubscriptionOfferDetails) CollectionsKt.firstOrNull(arrayList)) != null
                        && (pricingPhases = offerDetails.pricingPhases) != null && (phases = pricingPhases.phases) != null
                        && (pricingPhase = (PricingPhase) CollectionsKt.firstOrNull(phases)) != null) {
                    priceAmountMicros = pricingPhase.priceAmountMicros;
                } else {
                    priceAmountMicros = 0L;
                }
                // Micros to currency units: 4990000 micros becomes 4.99.
                double price = priceAmountMicros / 1000000.0d;
                SubscriptionOfferDetails offerDetails2;
                PricingPhases pricingPhases2;
                ArrayList phases2;
                PricingPhase pricingPhase2;
                String currencyCode;
                // Walks the same chain again; a missing phase or null code gives an empty currency
                // string.
                if (arrayList == null || (offerDetails2 = (SubscriptionOfferDetails) CollectionsKt.firstOrNull(arrayList)) == null
                        || (pricingPhases2 = offerDetails2.pricingPhases) == null || (phases2 = pricingPhases2.phases) == null
                        || (pricingPhase2 = (PricingPhase) CollectionsKt.firstOrNull(phases2)) == null
                        || (currencyCode = pricingPhase2.priceCurrencyCode) == null) {
                    currencyCode = "";
                }
                Purchase purchase = this.$purchase;
                String purchaseToken = purchase.d();
                Intrinsics.checkNotNullExpressionValue(purchaseToken, "getPurchaseToken(...)");
                String priceText = String.valueOf(price);
                Intrinsics.checkNotNullParameter(priceText, "priceAmountMicros");
                String currency = currencyCode;
                // The sync runs in a new IO scope rather than this coroutine's scope, so it is
                // fire-and-forget; price is sent as the text of the double, for example "4.99".
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new SubscribeSync(productDetailsInfo.productId, currency, priceText, purchaseToken).sync((Continuation) cont));
                Bundle bundle = new Bundle();
                // This first bundle goes with the Subscribe and weekSubSuccess events, each logged
                // with price as the value to sum.
                bundle.putString("fb_order_id", purchase.a());
                bundle.putString("fb_currency", currencyCode);
                bundle.putDouble("_valueToSum", price);
                bundle.putDouble("_valueToSum2", price);
                String productId = productDetailsInfo.productId;
                bundle.putString("fb_content_id", productId);
                bundle.putString("fb_content_type", "week");
                bundle.putString("fb_currency", currencyCode);
                bundle.putInt("fb_num_items", 1);
                AppEventsLogger.Companion companion = AppEventsLogger.Companion;
                Context context = AppApplication.appContext;
                companion.newLogger(com.bumptech.glide.c_2.e()).logEvent("Subscribe", price, bundle);
                Bundle bundle2 = new Bundle();
                bundle2.putInt("fb_num_items", 1);
                bundle2.putString("fb_content_type", "week");
                bundle2.putString("fb_content_id", productId);
                bundle2.putString("fb_currency", currencyCode);
                try {
                    // Currency.getInstance throws IllegalArgumentException for an empty or unknown
                    // code, for example when no pricing phase was found; the catch lets the later
                    // reports still run.
                    companion.newLogger(com.bumptech.glide.c_2.e()).logPurchase(BigDecimal.valueOf(price), Currency.getInstance(currencyCode), bundle2);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                AppEventsLogger.Companion companion2 = AppEventsLogger.Companion;
                Context context2 = AppApplication.appContext;
                companion2.newLogger(com.bumptech.glide.c_2.e()).logEvent("weekSubSuccess", price, bundle);
                // The second bundle, without order id or value fields, feeds both logPurchase and
                // this Firebase event.
                FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e()).logEvent("in_subpurchase", bundle2);
                Log.d("firebase_report", "event:in_subpurchase,bundle:" + bundle2);
                Analytics.logEvent("allPaySuccess");
                // The cast drops the fraction, so 4.99 reaches Adjust as 4.
                long priceValue = (long) price;
                Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
                String orderId = purchase.a();
                // A null order id becomes an empty string before it goes into the Adjust
                // subscription object.
                String orderIdOrEmpty = orderId == null ? "" : orderId;
                String token = purchase.d();
                Intrinsics.checkNotNullExpressionValue(token, "getPurchaseToken(...)");
                long purchaseTime = purchase.c.optLong("purchaseTime");
                AdjustPlayStoreSubscription adjustPlayStoreSubscription = new AdjustPlayStoreSubscription(priceValue, currencyCode, productId, orderIdOrEmpty, "", token);
                adjustPlayStoreSubscription.setPurchaseTime(purchaseTime);
                Adjust.trackPlayStoreSubscription(adjustPlayStoreSubscription);
            }
        }
        return Unit.INSTANCE;
    }
}
