// Stand-in for Google Play Billing's com.android.billingclient.api.BillingFlowParams. The app fills the params'
// fields itself (the builders' work done in place, as the version it was built with compiled it), so the members
// here are those fields and small constructors, plus the public builders.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.C_2;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean hasPackageName;
    public String accountId;
    public String profileId;
    public SubscriptionUpdateParams subscriptionUpdate;
    public ArrayList extraList;
    public boolean personalizedOffer;
    public C_2 productParamsList;

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = (ProductDetails) builder.first;
            this.offerToken = (String) builder.second;
        }

        public static final class Builder {
            /** The product details. */
            public Object first;
            /** The offer token. */
            public Object second;
        }
    }

    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int replacementMode;
        public String externalTransactionId;
        public boolean enabled;

        public SubscriptionUpdateParams(int replacementMode) {
            this.replacementMode = replacementMode;
        }

        public SubscriptionUpdateParams build() {
            SubscriptionUpdateParams params = new SubscriptionUpdateParams(replacementMode);
            params.oldPurchaseToken = oldPurchaseToken;
            params.externalTransactionId = externalTransactionId;
            params.enabled = enabled;
            return params;
        }

        public static final class Builder {
            public String oldPurchaseToken;
            public int replacementMode;
            public String externalTransactionId;
        }
    }
}
