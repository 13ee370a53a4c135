// Stand-in for Google Play Billing's client, com.android.billingclient.api.BillingClientImpl (what BillingClient's
// builder makes; no registry serves the billing library). It connects, lists the products it is asked for with stand-in prices, and answers unpaid: a purchase
// flow ends with USER_CANCELED and no purchase, and a purchase query finds nothing. Callbacks run at once, on the
// caller's thread.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;

public class BillingClientImpl extends BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClientImpl(PurchasesUpdatedListener listener) {
        this.purchasesUpdatedListener = listener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        listener.onBillingSetupFinished(new BillingResult(BillingClient.BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            listener.onProductDetailsResponse(new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new ArrayList<>());
            return;
        }
        ArrayList<ProductDetails> list = new ArrayList<>();
        for (Object item : params.productList) {
            QueryProductDetailsParams.Product product = (QueryProductDetailsParams.Product) item;
            list.add(standInDetails(product.productId, product.productType));
        }
        listener.onProductDetailsResponse(new BillingResult(BillingClient.BillingResponseCode.OK, ""), list);
    }

    /** Stand-in prices (USD), by the product id: week 4.99, month 9.99, year 29.99, other subscriptions 59.99, one-time products 39.99. */
    private static ProductDetails standInDetails(String productId, String productType) {
        String id = productId.toLowerCase();
        if (BillingClient.ProductType.INAPP.equals(productType)) {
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
        ArrayList<ProductDetails.PricingPhase> phases = new ArrayList<>(Collections.singletonList(phase));
        ArrayList<ProductDetails.SubscriptionOfferDetails> offers = new ArrayList<>(Collections.singletonList(
                new ProductDetails.SubscriptionOfferDetails("stand-in-offer:" + productId,
                        new ProductDetails.PricingPhases(phases))));
        return new ProductDetails(productId, productType, productId, null, offers);
    }

    /** The flow starts, and ends unpaid: the listener hears USER_CANCELED with no purchase. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        if (purchasesUpdatedListener != null) {
            purchasesUpdatedListener.onPurchasesUpdated(
                    new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, "No payment was made."), null);
        }
        return new BillingResult(BillingClient.BillingResponseCode.OK, "");
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            listener.onQueryPurchasesResponse(new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Not connected"), new ArrayList<>());
            return;
        }
        listener.onQueryPurchasesResponse(new BillingResult(BillingClient.BillingResponseCode.OK, ""), new ArrayList<>());
    }

    public void consumeAsync(ConsumeResponseListener listener, ConsumeParams params) {
        listener.onConsumeResponse(new BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned."), params.purchaseToken);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(new BillingResult(BillingClient.BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned."));
    }
}
