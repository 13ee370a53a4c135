// Stand-in for Google Play Billing's com.android.billingclient.api.ProductDetails: the details that the stand-in
// BillingClientImpl makes for each product asked for. Members as the app reads them: the fields of its shrunk
// names (I1.l_2 and the others, which these classes extend), the same values under their long names, and the getters.
package com.android.billingclient.api;

import java.util.ArrayList;

public final class ProductDetails extends I1.l_2 {
    public final String productId;
    public final String productType;
    public final String title;
    public final ArrayList<SubscriptionOfferDetails> subscriptionOfferDetails;
    public final ArrayList<SubscriptionOfferDetails> offers;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    ProductDetails(String productId, String productType, String title, OneTimePurchaseOfferDetails oneTime,
                   ArrayList<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.c = productId;
        this.productId = productId;
        this.productType = productType;
        this.title = title;
        this.oneTimePurchaseOfferDetails = oneTime;
        this.h = subscriptionOfferDetails;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
        this.offers = subscriptionOfferDetails;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getTitle() {
        return title;
    }

    public String getPackageName() {
        return "";
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public ArrayList<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId='" + productId + "', productType='" + productType + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String offerToken;
        private final PricingPhase price;

        OneTimePurchaseOfferDetails(PricingPhase price, String offerToken) {
            this.price = price;
            this.offerToken = offerToken;
        }

        public String getFormattedPrice() {
            return price.a;
        }

        public long getPriceAmountMicros() {
            return price.b;
        }

        public String getPriceCurrencyCode() {
            return price.c;
        }

        public String getOfferToken() {
            return offerToken;
        }
    }

    public static final class SubscriptionOfferDetails extends I1.k_2 {
        public final String offerToken;
        public final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.b = pricingPhases;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases extends I1.j_2 {
        public final ArrayList<PricingPhase> phases;

        PricingPhases(ArrayList<PricingPhase> pricingPhaseList) {
            this.a = pricingPhaseList;
            this.phases = pricingPhaseList;
        }

        public ArrayList<PricingPhase> getPricingPhaseList() {
            return phases;
        }
    }

    public static final class PricingPhase extends I1.i {
        public final long priceAmountMicros;
        public final String priceCurrencyCode;
        public final String billingPeriod;

        PricingPhase(String formattedPrice, long priceAmountMicros, String priceCurrencyCode, String billingPeriod) {
            this.a = formattedPrice;
            this.b = priceAmountMicros;
            this.c = priceCurrencyCode;
            this.priceAmountMicros = priceAmountMicros;
            this.priceCurrencyCode = priceCurrencyCode;
            this.billingPeriod = billingPeriod;
        }

        public String getFormattedPrice() {
            return a;
        }

        public long getPriceAmountMicros() {
            return b;
        }

        public String getPriceCurrencyCode() {
            return c;
        }

        public String getBillingPeriod() {
            return billingPeriod;
        }
    }
}
