/*
 * Wraps the Play Billing client in static methods that query product details, launch purchases,
 * finish purchases and restore owned subscriptions. Calls to the client go through the shared
 * billingClient field and are skipped while it is null. The query and purchase entry points first
 * check isReady; if the client is not ready, they pass a callback object (QueryAfterConnect or
 * PurchaseFlowLauncher) holding the same arguments to startConnection. Answers arrive
 * asynchronously through listener objects such as SubscriptionQueryListener and
 * PurchaseHistoryHandler, which call back into handlePurchase and acknowledgePurchase. The
 * application field must be assigned before any path that shows a Toast.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import app.ui.misc.ActivityHolder;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams;

import callbacks.ArgCallback;
import callbacks.PairCallback;
import callbacks.SwitchAdapter;

import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.C_2;

import app.billing2.RestoreCallback;
import app.billing2.PremiumManager;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import handlers.TaskHandler;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.JobKt;

import com.android.billingclient.api.QueryPurchasesParams;

import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;


import java.util.ArrayList;
import java.util.List;

/**
 * All state is static, so every caller shares one client, one coroutine scope and one listener
 * list.
 */
public final class BillingManager {
    /**
     * Used as the Context for every Toast here; each Toast path throws
     * UninitializedPropertyAccessException while it is still null.
     */
    public static Application application;
    /**
     * May be null; each method checks it and skips the call instead of failing, so requests made
     * before it is assigned are dropped and no callback runs.
     */
    public static BillingClientImpl billingClient;
    public static final CoroutineScope coroutineScope;
    /**
     * Overwritten by each launchBillingFlow call with the type passed in, so it holds the type of
     * the most recent flow; it starts as "subs".
     */
    public static String productType = "subs";
    /**
     * Purchase-update listener, created once in the static block.
     */
    public static final PurchasesUpdatedListener resultHandler;
    /**
     * Iterated by handlePurchase and acknowledgePurchase after each outcome; the same list object
     * is also published as listeners, so a change made through either name shows in both.
     */
    public static final ArrayList<ActivityHolder> purchaseListeners = new ArrayList<>();

    static {
        Job job = JobKt.Job((Job) null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // A plain Job plus the Main dispatcher, so coroutines launched in this scope run on the
        // main thread; PurchaseHistoryHandler also asks for Main explicitly when it launches the
        // restore coroutines.
        coroutineScope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getMain()));
        resultHandler = new TaskHandler(15);
    }

    /**
     * Finishes one purchase according to its state: only a purchased one is consumed, a pending
     * one gets the pending Toast, and any other state gets the failure Toast. For example, a
     * purchase in state 2 is not consumed and the user is told to pay soon.
     */
    public static void handlePurchase(Purchase purchase) {
        NoOpCallback onSuccessCallback = NoOpCallback.INSTANCE;
        // 1: purchased, 2: pending
        int state = purchase.getPurchaseState();
        if (state != 1) {
            ArrayList<ActivityHolder> listeners = purchaseListeners;
            if (state != 2) {
                // A Toast needs application; if it is unset, this throws before any listener is
                // iterated.
                Application app = application;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // A Toast length of 1 is Toast.LENGTH_LONG.
                Toast.makeText(app, "The purchase can't be finished. Please try later.", 1).show();
                for (ActivityHolder listener : listeners) {
                    purchase.getPurchaseState();
                    listener.getClass();
                }
            } else {
                Application app = application;
                if (app == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                Toast.makeText(app, "The order is pending. Make sure you will pay the order soon and retry later", 1)
                        .show();
                for (ActivityHolder listener : listeners) {
                    listener.getClass();
                }
            }
        } else {
            String token = purchase.getPurchaseToken();
            // Consuming needs a token; a purchase without one fails here with
            // IllegalArgumentException and never reaches the client.
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            ConsumeParams params = new ConsumeParams();
            params.purchaseToken = token;
            BillingClientImpl client = billingClient;
            if (client != null) {
                // The consume answer goes to a PairCallback holding the purchase and the no-op
                // success callback; with a null client nothing is consumed and no callback runs.
                client.consumeAsync(new PairCallback(7, purchase, onSuccessCallback), params);
            }
        }
    }

    /**
     * Sends an acknowledgement only when one is needed: if the "acknowledged" flag is true, or
     * missing (the default is true), nothing is sent. An unacknowledged purchased item is
     * acknowledged asynchronously. An unacknowledged pending one (state 2) shows the pending
     * Toast, and any other state shows the failure Toast.
     */
    public static void acknowledgePurchase(Purchase purchase) {
        boolean acknowledged = purchase.c.optBoolean("acknowledged", true);
        ArrayList<ActivityHolder> listeners = purchaseListeners;
        if (acknowledged) {
            for (ActivityHolder listener : listeners) {
                listener.getClass();
            }
        } else if (purchase.getPurchaseState() == 1) {
            String token = purchase.getPurchaseToken();
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            // The params are built directly with the token, and the reply goes to an ArgCallback
            // that holds the purchase.
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams(1);
            params.purchaseToken = token;
            BillingClientImpl client = billingClient;
            if (client != null) {
                client.acknowledgePurchase(params, new ArgCallback(purchase, 18));
            }
        } else if (purchase.getPurchaseState() == 2) {
            Application app = application;
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Toast.makeText(app, "The order is pending. Make sure you will pay the order soon and retry later", 1).show();
            for (ActivityHolder listener : listeners) {
                listener.getClass();
            }
        } else {
            Application app = application;
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Toast.makeText(app, "The purchase can't be finished. Please try later.", 1).show();
            for (ActivityHolder listener : listeners) {
                listener.getClass();
            }
        }
    }

    /**
     * Builds BillingFlowParams for one product and opens the purchase screen on activity. For
     * "subs" the first subscription offer's token is required; for other types the one-time offer
     * token is used when present. A non-empty oldPurchaseToken with type "subs" turns the flow
     * into a replacement of that older subscription. Missing offer data throws
     * IllegalArgumentException or NullPointerException before the client is contacted.
     */
    public static void launchBillingFlow(Activity activity, String type, ProductDetails details,
                                         String accountId, String profileId, String oldPurchaseToken) {
        // Recorded before any validation, so productType changes even when this call later throws.
        productType = type;
        List paramsList;
        if (type.equals("subs")) {
            ProductDetailsParams.Builder holder = new ProductDetailsParams.Builder();
            holder.first = details;
            // Set first from the one-time offer, but for subscriptions it is always replaced below
            // by the subscription offer token.
            if (details.getOneTimePurchaseOfferDetails() != null) {
                details.getOneTimePurchaseOfferDetails().getClass();
                String offerToken = details.getOneTimePurchaseOfferDetails().offerToken;
                if (offerToken != null) {
                    holder.second = offerToken;
                }
            }
            // Only the first subscription offer is used. A null list, an empty list or a null
            // token all become an empty string, which the next check rejects; for example, a
            // subscription product with no offers throws "offerToken can not be empty".
            ArrayList offers = details.subscriptionOfferDetails;
            SubscriptionOfferDetails offer;
            String offerToken;
            if (offers == null || (offer = (SubscriptionOfferDetails) CollectionsKt.firstOrNull(offers)) == null
                    || (offerToken = offer.offerToken) == null) {
                offerToken = "";
            }
            if (TextUtils.isEmpty(offerToken)) {
                throw new IllegalArgumentException("offerToken can not be empty");
            }
            holder.second = offerToken;
            if ((ProductDetails) holder.first == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            paramsList = CollectionsKt.listOf(new ProductDetailsParams(holder));
        } else {
            ProductDetailsParams.Builder holder = new ProductDetailsParams.Builder();
            holder.first = details;
            // For non-subscription types the one-time offer token is optional; second stays unset
            // when there is none.
            if (details.getOneTimePurchaseOfferDetails() != null) {
                details.getOneTimePurchaseOfferDetails().getClass();
                String offerToken = details.getOneTimePurchaseOfferDetails().offerToken;
                if (offerToken != null) {
                    holder.second = offerToken;
                }
            }
            ProductDetails product = (ProductDetails) holder.first;
            if (product == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // A product that has subscription offers but is launched as another type without a
            // one-time token is rejected here.
            if (product.subscriptionOfferDetails != null && (String) holder.second == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            paramsList = CollectionsKt.listOf(new ProductDetailsParams(holder));
        }
        // Default update params use replacement mode 0 and no old token; they stay in use unless a
        // subscription is being replaced.
        SubscriptionUpdateParams updateParams = new SubscriptionUpdateParams(0);
        updateParams.replacementMode = 0;
        boolean hasPackage = true;
        updateParams.enabled = true;
        ArrayList productParams = new ArrayList<>(paramsList);
        // A replacement only happens for "subs" with a non-empty old token; startPurchase always
        // passes null, so its flows never enter this branch.
        if (oldPurchaseToken != null && oldPurchaseToken.length() != 0 && type.equals("subs")) {
            int oldPurchaseSet;
            // The external transaction id is always null here, so TextUtils.isEmpty(null) is true.
            // oldPurchaseSet becomes 1 because the token is non-empty, hasExternalId is false, and
            // neither check below throws.
            if (TextUtils.isEmpty(oldPurchaseToken) && TextUtils.isEmpty(null)) {
                oldPurchaseSet = 0;
            } else {
                oldPurchaseSet = 1;
            }
            boolean hasExternalId = !TextUtils.isEmpty(null);
            if (oldPurchaseSet != 0 && hasExternalId) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            }
            if (oldPurchaseSet == 0 && !hasExternalId) {
                throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
            }
            // The replacement uses mode 3 with the old token and no external id, and the builder's
            // fields are copied into a fresh SubscriptionUpdateParams.
            SubscriptionUpdateParams.Builder builder = new SubscriptionUpdateParams.Builder();
            builder.oldPurchaseToken = oldPurchaseToken;
            builder.replacementMode = 3;
            builder.externalTransactionId = null;
            updateParams = new SubscriptionUpdateParams(0);
            updateParams.oldPurchaseToken = builder.oldPurchaseToken;
            updateParams.replacementMode = builder.replacementMode;
            updateParams.externalTransactionId = builder.externalTransactionId;
        }
        // paramsList always holds the single entry built above, so this check passes on the shown
        // paths.
        boolean hasProducts = !productParams.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        BillingFlowParams flowParams = new BillingFlowParams();
        // hasPackageName is true unless the first product reports an empty package name.
        flowParams.hasPackageName = !hasProducts
                || ((ProductDetailsParams) productParams.get(0)).productDetails.getPackageName().isEmpty()
                ? false : hasPackage;
        flowParams.accountId = accountId;
        flowParams.profileId = profileId;
        // build() is called on whichever update params were chosen above.
        flowParams.subscriptionUpdate = updateParams.build();
        flowParams.extraList = new ArrayList<>();
        flowParams.personalizedOffer = false;
        flowParams.productParamsList = C_2.t(productParams);
        // With a null client the built params are dropped and no purchase screen opens.
        BillingClientImpl client = billingClient;
        if (client != null) {
            client.launchBillingFlow(activity, flowParams);
        }
    }

    /**
     * Queries details for both product lists with one shared callback. When the client is ready,
     * both queries go out at once. Otherwise a QueryAfterConnect holding the same arguments is
     * passed to startConnection, and nothing happens if billingClient itself is null. Each query
     * method returns early for an empty list.
     */
    public static void queryProducts(Function2 callback, List subscriptions, List inAppProducts, boolean showFailureAlert) {
        BillingClientImpl client = billingClient;
        // A null client counts as not ready.
        if (client != null ? client.isReady() : false) {
            querySubscriptions(subscriptions, callback, showFailureAlert);
            queryInAppProducts(inAppProducts, callback);
        } else {
            QueryAfterConnect onBillingSetupFinish = new QueryAfterConnect(callback, subscriptions, inAppProducts, showFailureAlert);
            BillingClientImpl client2 = billingClient;
            if (client2 != null) {
                client2.startConnection(new SwitchAdapter(onBillingSetupFinish, 21));
            }
        }
    }

    /**
     * Turns each id into an "inapp" product entry and asks for their details; the answer goes to
     * an ArgCallback wrapping callback. An empty list returns at once, and callback is not called
     * for it.
     */
    public static void queryInAppProducts(List productList, Function2 callback) {
        if (productList.isEmpty()) {
            return;
        }
        ArrayList products = new ArrayList<>();
        for (String productId : (List<String>) productList) {
            QueryProductDetailsParams.Product.Builder builder = new QueryProductDetailsParams.Product.Builder();
            builder.productId = productId;
            builder.productType = "inapp";
            products.add(builder.build());
        }
        QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
        paramsBuilder.setProductList(products);
        if ((C_2) paramsBuilder.productList == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        QueryProductDetailsParams query = new QueryProductDetailsParams(paramsBuilder);
        BillingClientImpl client = billingClient;
        if (client != null) {
            client.queryProductDetailsAsync(query, new ArgCallback(callback, 17));
        }
    }

    /**
     * Same as queryInAppProducts but with type "subs". The answer goes to
     * SubscriptionQueryListener, which passes it to queryResponse first and then may show a Toast
     * when showFailureAlert is set.
     */
    public static void querySubscriptions(List subscription, Function2 queryResponse, boolean showFailureAlert) {
        if (subscription.isEmpty()) {
            return;
        }
        ArrayList products = new ArrayList<>();
        for (String productId : (List<String>) subscription) {
            QueryProductDetailsParams.Product.Builder builder = new QueryProductDetailsParams.Product.Builder();
            builder.productId = productId;
            builder.productType = "subs";
            products.add(builder.build());
        }
        QueryProductDetailsParams.Builder paramsBuilder = new QueryProductDetailsParams.Builder();
        paramsBuilder.setProductList(products);
        if ((C_2) paramsBuilder.productList == null) {
            throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        QueryProductDetailsParams query = new QueryProductDetailsParams(paramsBuilder);
        BillingClientImpl client = billingClient;
        if (client != null) {
            client.queryProductDetailsAsync(query, new SubscriptionQueryListener(queryResponse, showFailureAlert));
        }
    }

    /**
     * Starts a new purchase and never a replacement, because the old token is null. activity,
     * purchaseDetails and adidString must be non-null or the Intrinsics checks throw; type is not
     * checked here, and launchBillingFlow calls equals on it.
     */
    public static void startPurchase(Activity activity, String type, ProductDetails purchaseDetails, String adidString, String profileId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(purchaseDetails, "purchaseDetails");
        Intrinsics.checkNotNullParameter(adidString, "adidString");
        BillingClientImpl client = billingClient;
        if (client != null ? client.isReady() : false) {
            launchBillingFlow(activity, type, purchaseDetails, adidString, profileId, null);
        } else {
            // The launcher carries the same arguments and a null upgrade value, so
            // launchBillingFlow can run when the launcher is invoked with the connection result.
            PurchaseFlowLauncher onBillingSetupFinish = new PurchaseFlowLauncher(activity, type, purchaseDetails, adidString, profileId, null);
            BillingClientImpl client2 = billingClient;
            if (client2 != null) {
                client2.startConnection(new SwitchAdapter(onBillingSetupFinish, 21));
            }
        }
    }

    /**
     * Restore: lists the subscriptions that the Play account owns; each one (or the empty or failed
     * result) is reported to the callback through PurchaseHistoryHandler.
     */
    public static void restorePurchases(RestoreCallback callback) {
        // Only the "subs" type is queried. PurchaseHistoryHandler is built with flag false, so
        // neither restore Toast appears; with a null client the callback is never called.
        BillingClientImpl client = billingClient;
        if (client != null) {
            client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("subs").build(),
                    new PurchaseHistoryHandler(callback));
        }
    }

    /**
     * The subscription page's restore: onRestored hears TRUE once an owned subscription was
     * restored (premium turns on), FALSE when nothing is owned or the query failed.
     */
    public static void restorePurchases(kotlin.jvm.functions.Function1 onRestored) {
        // A one-element array lets the lambda change the flag, because a captured local must stay
        // effectively final.
        boolean[] told = {false};
        restorePurchases((restored, orderId, productId, purchase, finished) -> {
            PremiumManager.instance.onResult(restored, orderId, productId, purchase, finished);
            // Only the first result reaches onRestored. For example, two owned subscriptions give
            // PremiumManager two TRUE results but give onRestored a single TRUE, and an empty or
            // failed restore gives both one FALSE.
            if (!told[0]) {
                told[0] = true;
                onRestored.invoke(restored);
            }
        });
    }

    /** SubsActivity's form of startPurchase: the account id, and a flow callback it does not use. */
    public static void launchPurchase(Activity activity, String type, I1.l_2 details, String accountId, Object flowCallback) {
        // details must be a ProductDetails at run time or the cast throws ClassCastException;
        // profileId is always null on this path.
        startPurchase(activity, type, (ProductDetails) details, accountId, null);
    }

    /** SubsActivity's name of queryProducts. */
    public static void queryProductDetails(Function2 callback, List subscriptions, List inAppProducts, boolean showFailureAlert) {
        queryProducts(callback, subscriptions, inAppProducts, showFailureAlert);
    }

    /** SubsActivity's name of purchaseListeners. */
    public static final ArrayList<ActivityHolder> listeners = purchaseListeners;
}
