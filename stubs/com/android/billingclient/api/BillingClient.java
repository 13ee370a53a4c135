// Stand-in for Google Play Billing's com.android.billingclient.api.BillingClient (no registry serves the billing
// library). It connects, lists the products it is asked for with stand-in prices, and answers unpaid: a purchase
// flow ends with USER_CANCELED and no purchase, and a purchase query finds nothing. Callbacks run at once, on the
// caller's thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new ArrayList<>());
            return;
        }
        ArrayList<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            list.add(standInDetails(product.productId, product.productType));
        }
        listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), list);
    }

    /** Stand-in prices (USD), by the product id: week 4.99, month 9.99, year 29.99, other subscriptions 59.99, one-time products 39.99. */
    private static ProductDetails standInDetails(String productId, String productType) {
        String id = productId.toLowerCase();
        if (ProductType.INAPP.equals(productType)) {
            ProductDetails.PricingPhase price = new ProductDetails.PricingPhase("$39.99", 39_990_000L, "USD", "");
            return new ProductDetails(productId, productType, productId,
                    new ProductDetails.OneTimePurchaseOfferDetails(price, "stand-in-offer:" + productId), null);
        }
        ProductDetails.PricingPhase phase;
        if (id.contains("week")) {
            phase = new ProductDetails.PricingPhase("$4.99", 4_990_000L, "USD", "P1W");
        } else if (id.contains("month")) {
            phase = new ProductDetails.PricingPhase("$9.99", 9_990_000L, "USD", "P1M");
        } else if (id.contains("year")) {
            phase = new ProductDetails.PricingPhase("$29.99", 29_990_000L, "USD", "P1Y");
        } else {
            phase = new ProductDetails.PricingPhase("$59.99", 59_990_000L, "USD", "P1Y");
        }
        List<ProductDetails.PricingPhase> phases = new ArrayList<>(Collections.singletonList(phase));
        List<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>(Collections.singletonList(
                new ProductDetails.SubscriptionOfferDetails(productId, "stand-in-offer:" + productId,
                        new ProductDetails.PricingPhases(phases))));
        return new ProductDetails(productId, productType, productId, null, offers);
    }

    /** The flow starts, and ends unpaid: the listener hears USER_CANCELED with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingResponseCode.USER_CANCELED, "No payment was made."), null);
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new ArrayList<>());
            return;
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), new ArrayList<>());
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        listener.onConsumeResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned."), params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned."));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }
}
