package com.ixvoro.pdf.page.iap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.billing.BillingManager;
import app.billing2.PremiumManager;
import app.binding.SearchBindingBase2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;

import callbacks.SwitchAdapter;

import kotlin.Unit;
import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The subscription page: plans with the prices billing reports; a purchase ends unpaid; restore finds nothing. */
@RunWith(RobolectricTestRunner.class)
public class SubsActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void billingConnected() {
        BillingManager.application = app;
        if (BillingManager.billingClient == null) {
            BillingManager.billingClient = BillingClient.newBuilder(app).setListener(BillingManager.resultHandler).build();
        }
        if (!BillingManager.billingClient.isReady()) {
            BillingManager.billingClient.startConnection(new SwitchAdapter(result -> Unit.INSTANCE, 21));
        }
    }

    @Test
    public void plansShowBillingPricesAndPurchaseEndsUnpaid() {
        SubsActivity page = Robolectric.buildActivity(SubsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        SearchBindingBase2 binding = (SearchBindingBase2) page.getBinding();
        assertEquals("$29.99", binding.tvYearPrice.getText().toString());
        assertEquals("$59.99", binding.tvLifetimePrice.getText().toString());

        SubsActivity.startPurchase(page, page.selectedPurchase);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PremiumManager.isPremium());
        assertEquals("subs", BillingManager.productType);
    }

    @Test
    public void restoreFindsNothing() {
        SearchBindingBase2 page = (SearchBindingBase2) Robolectric.buildActivity(SubsActivity.class).setup().get().getBinding();
        page.tvRestore.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the loading view the tap shows is gone once the restore has ended
        assertFalse(page.loadingView.isShown());
        List<Object[]> results = new ArrayList<>();
        BillingManager.restorePurchases((restored, orderId, productId, purchase, finished) ->
                results.add(new Object[]{restored, purchase, finished}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0)[0]);
        assertEquals(Boolean.TRUE, results.get(0)[2]);
        assertFalse(PremiumManager.isPremium());
    }

    @Test
    public void restoreWithoutConnectionReportsAFailedQuery() {
        BillingClientImpl connected = BillingManager.billingClient;
        BillingManager.billingClient = BillingClient.newBuilder(app).setListener(BillingManager.resultHandler).build();
        List<Object[]> results = new ArrayList<>();
        BillingManager.restorePurchases((restored, orderId, productId, purchase, finished) ->
                results.add(new Object[]{restored, purchase, finished}));
        shadowOf(Looper.getMainLooper()).idle();
        BillingManager.billingClient = connected;
        assertEquals(1, results.size());
        assertEquals(Boolean.FALSE, results.get(0)[0]);
        assertEquals(Boolean.FALSE, results.get(0)[2]);
    }

    @Test
    public void pendingPurchaseIsNotConsumedAndSaysSo() throws Exception {
        BillingManager.handlePurchase(new Purchase("{\"orderId\":\"o1\",\"purchaseState\":4,\"purchaseToken\":\"t\"}", ""));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The order is pending"));
        assertFalse(PremiumManager.isPremium());
    }
}
