package listeners;

import app.billing.BillingManager;
import app.billing2.PremiumManager;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.ixvoro.pdf.manager.iap.PurchaseID;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when billing connects at start-up (AppApplication): loads the product details of the
 * purchase config into PremiumManager and restores the owned subscriptions (premium).
 */
public final class StartupListener extends Lambda implements Function1 {
    public StartupListener() {
        super(1);
    }

    @Override
    public Object invoke(Object result) {
        ArrayList<String> subs = new ArrayList<>();
        ArrayList<String> inapp = new ArrayList<>();
        for (PurchaseID id : PremiumManager.config.getAllPurchaseId()) {
            (id.getPurchaseType() == 0 ? subs : inapp).add(id.getPurchaseId());
        }
        BillingManager.queryProducts(new DetailsLoaded(), subs, inapp, false);
        BillingManager.restorePurchases(PremiumManager.instance);
        return Unit.INSTANCE;
    }

    /** Keeps each product's details in PremiumManager.productDetailsList. */
    static final class DetailsLoaded extends Lambda implements Function2 {
        DetailsLoaded() {
            super(2);
        }

        @Override
        public Object invoke(Object billingResult, Object list) {
            if (((BillingResult) billingResult).getResponseCode() == 0) {
                for (ProductDetails details : (List<ProductDetails>) list) {
                    PremiumManager.productDetailsList.addIfAbsent(details);
                }
                PremiumManager.detailsLoaded = true;
            }
            return Unit.INSTANCE;
        }
    }
}
