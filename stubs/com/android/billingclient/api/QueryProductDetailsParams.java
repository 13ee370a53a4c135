// Stand-in for Google Play Billing's com.android.billingclient.api.QueryProductDetailsParams and its builders, with
// the members the app uses (the builders' fields, the params built from a builder).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.C_2;

import java.util.List;

public final class QueryProductDetailsParams {
    final List<Object> productList;

    public QueryProductDetailsParams(Builder builder) {
        this.productList = builder.productList;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public C_2 productList;

        public Builder setProductList(List<?> productList) {
            if (productList == null || productList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            this.productList = C_2.t(productList);
            return this;
        }
    }

    public static final class Product {
        final String productId;
        final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public String productId;
            public String productType;

            public Product build() {
                if (productId == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                if (productType == null) {
                    throw new IllegalArgumentException("Product type must be provided.");
                }
                return new Product(productId, productType);
            }
        }
    }
}
