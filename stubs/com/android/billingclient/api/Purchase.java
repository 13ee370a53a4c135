// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase: a purchase read from its JSON, as the
// real class does. Members as the app calls them: the shrunk names of the version it was built with (field a = the
// original JSON, field c = the parsed JSON; a() = order id, b() = product ids, d() = purchase token) and the getters.
// The stand-in BillingClient never makes one (nothing is ever paid).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public class Purchase {
    public final String a;
    public final JSONObject c;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.a = jsonPurchaseInfo;
        this.signature = signature;
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() {
        return a;
    }

    public String getSignature() {
        return signature;
    }

    public String a() {
        String orderId = c.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    public String getOrderId() {
        return a();
    }

    public ArrayList<String> b() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    public ArrayList<String> getProducts() {
        return b();
    }

    public String d() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public String getPurchaseToken() {
        return d();
    }

    public long getPurchaseTime() {
        return c.optLong("purchaseTime");
    }

    /** 1 purchased (JSON purchaseState 0), 2 pending (4), else 0. */
    public int getPurchaseState() {
        switch (c.optInt("purchaseState", 1)) {
            case 0:
                return PurchaseState.PURCHASED;
            case 4:
                return PurchaseState.PENDING;
            default:
                return PurchaseState.UNSPECIFIED_STATE;
        }
    }

    public boolean isAcknowledged() {
        return c.optBoolean("acknowledged", true);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {
        }
    }
}
