package app.billing2;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.ixvoro.pdf.manager.iap.PurchaseConfig;
import com.ixvoro.pdf.manager.iap.PurchaseConfigJsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Premium state and the in-app purchase config (plans shown on the subscription page). Premium is
 * on only once Play billing reports an owned, purchased item to the restore callback.
 */
public final class PremiumManager implements RestoreCallback {
    public static final PremiumManager instance = new PremiumManager();
    /** The same object, under the name ExitAppPopup uses. */
    public static final PremiumManager Companion = instance;

    /** Built-in purchase config: a yearly subscription and a lifetime plan. */
    public static final String DEFAULT_CONFIG = "{\"all_purchase_id\":[{\"purchase_id\":\"pdf_reader_yearly\",\"purchase_type\":0},"
            + "{\"purchase_id\":\"pdf_reader_lifetime\",\"purchase_type\":0}],"
            + "\"page_config\":{\"subscribe_page\":{\"promote_title\":\"PDF Reader Premium\",\"promote_description\":\"No ads, all tools\","
            + "\"exhibit_purchase\":["
            + "{\"purchase_id\":\"pdf_reader_yearly\",\"purchase_name\":\"Yearly\",\"enable_trial\":false,\"purchase_type\":0,"
            + "\"purchase_subs_type\":1,\"purchase_title\":\"Yearly\",\"purchase_des\":\"Billed every year, cancel anytime\","
            + "\"purchase_value_unit\":\"year\",\"purchase_value_day\":365,\"app_expired\":365,\"app_worth\":0},"
            + "{\"purchase_id\":\"pdf_reader_lifetime\",\"purchase_name\":\"Lifetime\",\"enable_trial\":false,\"purchase_type\":0,"
            + "\"purchase_subs_type\":3,\"purchase_title\":\"Lifetime\",\"purchase_des\":\"Pay once, use forever\","
            + "\"purchase_value_unit\":\"lifetime\",\"purchase_value_day\":-1,\"app_expired\":-1,\"app_worth\":0}]}}}";

    public static final PurchaseConfig config = loadConfig();

    /** True once the product details of the config were loaded from billing. */
    public static volatile boolean detailsLoaded;
    public static final CopyOnWriteArrayList<ProductDetails> productDetailsList = new CopyOnWriteArrayList<>();

    private static volatile boolean premium;

    /** The premium state for screens that follow it (the home hides its VIP button). */
    public static final MutableLiveData<Boolean> vipState = new MutableLiveData<>(false);

    public static boolean isPremium() {
        return premium;
    }

    /** The home screen's name of isPremium. */
    public static boolean isVip() {
        return premium;
    }

    private static PurchaseConfig loadConfig() {
        try {
            return new PurchaseConfigJsonAdapter(new Moshi.Builder().build()).fromJson(DEFAULT_CONFIG);
        } catch (Exception e) {
            Log.e("iap_manager", "purchase config", e);
            return new PurchaseConfig();
        }
    }

    @Override
    public void onResult(Boolean restored, String orderId, String productId, Purchase purchase, Boolean finished) {
        Log.d("iap_manager", "restore:" + restored + "," + productId + "," + finished);
        if (restored && purchase != null && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            premium = true;
            vipState.postValue(true);
        }
    }
}
