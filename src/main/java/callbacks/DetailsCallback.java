package callbacks;

import android.view.View;

import app.billing2.PremiumManager;
import app.binding.SearchBindingBase2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.ixvoro.pdf.manager.iap.LocalPurchase;
import com.ixvoro.pdf.page.iap.SubsActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * SubsActivity's product-details answer (mode 4): each plan gets the details of its product id
 * (kept in PremiumManager too), then the prices are shown and the loading view hidden.
 */
public final class DetailsCallback extends Lambda implements Function2 {
    public final SubsActivity activity;
    public final int mode;

    public DetailsCallback(SubsActivity activity, int mode) {
        super(2);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object billingResult, Object list) {
        if (((BillingResult) billingResult).getResponseCode() == 0) {
            for (ProductDetails details : (List<ProductDetails>) list) {
                PremiumManager.productDetailsList.add(details);
                for (LocalPurchase purchase : (List<LocalPurchase>) activity.purchases) {
                    if (purchase.purchaseId.equals(details.getProductId())) {
                        purchase.productDetails = details;
                    }
                }
            }
            PremiumManager.detailsLoaded = true;
        }
        activity.runOnUiThread(() -> {
            activity.updatePrices();
            ((SearchBindingBase2) activity.getBinding()).loadingView.setVisibility(View.GONE);
        });
        return Unit.INSTANCE;
    }
}
