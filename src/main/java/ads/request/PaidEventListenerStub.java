/*
 * Binder-side stub that receives paid-ad events. R3 dispatches incoming codes: code 1 reads a
 * PaidEventParcel and calls onPaidEvent, and code 2 replies whether a listener is missing.
 * onPaidEvent converts the micros to currency units and reports the revenue to Adjust, a
 * background coroutine, Firebase and AnalyticsLogger. It then adds the amount to several running
 * totals in preferences. Each total that reaches its threshold is logged with its full sum and
 * reset to zero; the rest are stored again. The totals carry across calls, so the thresholds add
 * up revenue from many ads.
 */
package ads.request;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.ixvoro.pdf.AppApplication;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.internal.ads.G5_2;
import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.ld;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

import admodel.AdInfo;
import analytics.AnalyticsLogger;
import app.ads.ActionCallback;
import app.ads.report.AdValueReportCoroutine;
import app.ads.report.MetaEventAction;
import bundles.BundleFactory;
import callbacks.PaidEventCallback;
import analytics.AbTestManager;
import collections.Lists;
import coroutines.CoroutineBuilders;
import coroutines.DispatcherHolder;
import app.config.FacebookLoggerHolder;
import D8.Intrinsics;
import storage.PrefsHolder;
import tuples.Pair2;

public final class PaidEventListenerStub extends G5_2 implements ServiceHolder {

    /**
     * May be null. In that case onPaidEvent does nothing and no running total changes.
     */
    public final PaidEventCallback listener;

    public PaidEventListenerStub(PaidEventCallback listener) {
        // Must match the descriptor that asInterface queries, so a local instance can be found.
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        this.listener = listener;
    }

    /**
     * A null binder yields null. An object in the same process is returned directly, and any other
     * binder is wrapped in a PaidEventListenerProxy.
     */
    public static ServiceHolder asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        return queryLocalInterface instanceof ServiceHolder ? (ServiceHolder) queryLocalInterface : new PaidEventListenerProxy(binder);
    }

    @Override
    public final boolean R3(int code, Parcel parcel, Parcel reply) {
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            boolean hasNoListener = hasNoListener();
            reply.writeNoException();
            ClassLoader classLoader = H5_2.a;
            reply.writeInt(hasNoListener ? 1 : 0);
            return true;
        }
        PaidEventParcel paidEventParcel = (PaidEventParcel) H5_2.a(parcel, PaidEventParcel.CREATOR);
        H5_2.b(parcel);
        onPaidEvent(paidEventParcel);
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onPaidEvent(PaidEventParcel paidEventParcel) {
        PaidEventCallback listener = this.listener;
        if (listener != null) {
            int precisionType = paidEventParcel.precisionType;
            String currencyCode = paidEventParcel.currencyCode;
            long valueMicros = paidEventParcel.valueMicros;
            AdInfo value = new AdInfo(precisionType, valueMicros, currencyCode);
            // The listener must be an ld instance. Its fields supply the ad type, network,
            // placement and ad unit below.
            ld adSource = (ld) listener;
            Intrinsics.checkNotNullExpressionValue(currencyCode, "getCurrencyCode(...)");
            // Micros become currency units. For example, 15000 micros gives 0.015.
            double micros = valueMicros / 1000000.0;
            String adType = (String) adSource.e;
            String adType2;
            // Maps the raw ad type to a reporting type. "collapsible" and "ban" both become
            // "banpdf", and any unlisted type passes through unchanged. adSource.e must be a
            // non-null String, because the switch dereferences it.
            switch (adType) {
                case "collapsible":
                    adType2 = "banpdf";
                    break;
                case "ban":
                    adType2 = "banpdf";
                    break;
                case "int":
                    adType2 = "intpdf";
                    break;
                case "nav":
                    adType2 = "navpdf";
                    break;
                case "open":
                    adType2 = "openpdf";
                    break;
                default:
                    adType2 = adType;
                    break;
            }
            // Adjust receives the converted amount, not micros, along with the network, placement,
            // unit and mapped type.
            AdjustAdRevenue adjustAdRevenue = new AdjustAdRevenue("admob_sdk");
            adjustAdRevenue.setRevenue(micros, currencyCode);
            String network = (String) adSource.d;
            adjustAdRevenue.setAdRevenueNetwork(network);
            String place = (String) adSource.b;
            adjustAdRevenue.setAdRevenuePlacement(place);
            String adUnit = (String) adSource.c;
            adjustAdRevenue.setAdRevenueUnit(adUnit);
            adjustAdRevenue.addCallbackParameter("adTypeShow", adType2);
            StringBuilder builder = new StringBuilder("adapterClassName:");
            androidx.datastore.preferences.protobuf.g_2.y(builder, network, ",place:", place, ",adUnit:");
            Log.d("adjust_report", builder.append(adUnit).append(",revenue:").append(micros).toString());
            Adjust.trackAdRevenue(adjustAdRevenue);

            // The background coroutine gets the raw micros and the AdInfo built above. It runs
            // apart from the reporting that follows.
            CoroutineBuilders.launch(CoroutineBuilders.createScope(DispatcherHolder.background), null, null, new AdValueReportCoroutine(adSource, currencyCode, value, valueMicros, null), 3);

            AbTestManager abTestManager = AbTestManager.INSTANCE;
            String microValue = String.valueOf(valueMicros);
            Intrinsics.checkNotNullParameter(microValue, "microValue");
            Bundle bundle = new Bundle();
            bundle.putString("user_campaign", abTestManager.getCampaign());
            bundle.putString("user_publisher_platform", abTestManager.getPublisherPlatform());
            bundle.putString("user_ad_currency", currencyCode);
            // "0" when the currency is USD in any letter case, "1" otherwise.
            bundle.putString("user_ad_usd", "USD".equalsIgnoreCase(currencyCode) ? "0" : "1");
            // Firebase receives raw micros as a string, and the unmapped ad type as the format,
            // unlike the mapped type sent to Adjust.
            bundle.putString("user_ad_micro_value", microValue);
            bundle.putString("user_ad_format", adType);
            Context context = AppApplication.appContext;
            FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e()).logEvent("bq_fa_ad_recycle", bundle);
            Log.d("firebase_report", "event:bq_fa_ad_recycle,bundle:" + bundle);

            AnalyticsLogger.track("jh5ywn", new ActionCallback(3, currencyCode, microValue, adType));

            // Revenue is summed in preferences and reported once it reaches the threshold, then reset.
            float currentRevenue = (float) (PrefsHolder.prefs().getFloat("roas_prev_revenue", 0.0f) + micros);
            // Worked example: a stored 0.006 plus an ad worth 0.005 gives 0.011. That is at least
            // 0.01, so 0.011 is logged and the total resets to 0. A sum of 0.008 would be stored
            // instead.
            if (currentRevenue >= 0.01d) {
                Float currentRevenue2 = currentRevenue;
                Bundle bundle1 = BundleFactory.of(new Pair2[]{new Pair2("value", currentRevenue2), new Pair2("currency", currencyCode)});
                FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e()).logEvent("Total_Ads_Revenue", bundle1);
                Log.d("firebase_report", "event:Total_Ads_Revenue,bundle:" + bundle1);
                PrefsHolder.setFloat("roas_prev_revenue", 0.0f);
            } else {
                PrefsHolder.setFloat("roas_prev_revenue", currentRevenue);
            }

            // Each tier keeps its own counter under its name plus "_prev", so the tiers fire
            // independently. With 0.015 per ad, the 0.02 tier fires on the second ad (sum 0.03),
            // and the 0.04 tier fires on the third (sum 0.045).
            Pair2[] timedEvents = {
                    new Pair2("Total_Ads_Revenue_002", 0.02d),
                    new Pair2("Total_Ads_Revenue_004", 0.04d),
                    new Pair2("Total_Ads_Revenue_008", 0.08d),
                    new Pair2("Total_Ads_Revenue_010", 0.1d),
                    new Pair2("Total_Ads_Revenue_020", 0.2d)
            };
            for (Pair2 entry : (List<Pair2>) Lists.listOf(timedEvents)) {
                String cacheKey = entry.first + "_prev";
                Intrinsics.checkNotNullParameter(cacheKey, "key");
                float sumValue = (float) (PrefsHolder.prefs().getFloat(cacheKey, 0.0f) + micros);
                if (sumValue >= ((Number) entry.second).doubleValue()) {
                    Float sumValue2 = sumValue;
                    Bundle eventBundle = BundleFactory.of(new Pair2[]{new Pair2("value", sumValue2), new Pair2("currency", currencyCode)});
                    String eventName = (String) entry.first;
                    Intrinsics.checkNotNullParameter(eventName, "eventName");
                    Context context1 = AppApplication.appContext;
                    FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e()).logEvent(eventName, eventBundle);
                    Log.d("firebase_report", "event:" + eventName + ",bundle:" + eventBundle);
                    // The reset discards any amount above the threshold; it is not carried into
                    // the next total.
                    PrefsHolder.setFloat(cacheKey, 0.0f);
                } else {
                    PrefsHolder.setFloat(cacheKey, sumValue);
                }
            }

            // Meta lifetime-value events, keyed by their own name in preferences.
            Pair2[] metaEvents = {
                    new Pair2("ltv15", 1.5f),
                    new Pair2("ltv12", 1.2f),
                    new Pair2("ltv10", 1.0f),
                    new Pair2("ltv08", 0.8f),
                    new Pair2("ltv06", 0.6f),
                    new Pair2("ltv05", 0.5f),
                    new Pair2("ltv04", 0.4f),
                    new Pair2("ltv03", 0.3f),
                    new Pair2("ltv01", 0.1f),
                    new Pair2("ltv008", 0.08f),
                    new Pair2("ltv006", 0.06f),
                    new Pair2("ltv004", 0.04f)
            };
            // Unlike the tiers above, the preference key here is the event name itself. The float
            // threshold is compared against the float sum.
            for (Pair2 entry : (List<Pair2>) Lists.listOf(metaEvents)) {
                String eventName = (String) entry.first;
                Intrinsics.checkNotNullParameter(eventName, "key");
                // The total is stored as a float, so sums that build up over many ads carry float
                // rounding.
                float sumValue = (float) (PrefsHolder.prefs().getFloat(eventName, 0.0f) + micros);
                Log.i("uploadMetaSumRevenue", entry.first + " " + sumValue);
                if (sumValue >= ((Number) entry.second).floatValue()) {
                    String metaEventName = (String) entry.first;
                    double metaValue = sumValue;
                    MetaEventAction action = new MetaEventAction(1, currencyCode, sumValue);
                    Intrinsics.checkNotNullParameter(metaEventName, "eventName");
                    // The logger is created once and cached in FacebookLoggerHolder, then reused
                    // on later calls.
                    if (FacebookLoggerHolder.facebookLogger == null) {
                        AppEventsLogger.Companion companion = AppEventsLogger.Companion;
                        Context context2 = AppApplication.appContext;
                        FacebookLoggerHolder.facebookLogger = companion.newLogger(com.bumptech.glide.c_2.e());
                    }
                    Bundle bundle2 = new Bundle();
                    action.invoke(bundle2);
                    AppEventsLogger facebookLogger = FacebookLoggerHolder.facebookLogger;
                    if (facebookLogger != null) {
                        facebookLogger.logEvent(metaEventName, metaValue, bundle2);
                    }
                    Log.d("meta_report", "meta report " + metaEventName + " " + bundle2);
                    // The counter restarts at zero whether or not a logger was available. For
                    // example, a 0.04 threshold reached at 0.05 logs 0.05 and stores 0, not 0.01.
                    PrefsHolder.setFloat(metaEventName, 0.0f);
                } else {
                    String eventName2 = (String) entry.first;
                    PrefsHolder.setFloat(eventName2, sumValue);
                }
            }

            // Adjust revenue events, keyed by their event token in preferences.
            Pair2[] adjustEvents = {
                    new Pair2("cq82dc", 2.0f),
                    new Pair2("zd5b1n", 1.0f),
                    new Pair2("5ip6yo", 0.8f),
                    new Pair2("pstox0", 0.6f),
                    new Pair2("tll25o", 0.4f),
                    new Pair2("eixe7y", 0.2f),
                    new Pair2("i3mp49", 0.1f),
                    new Pair2("vv40dr", 0.08f),
                    new Pair2("m4fyld", 0.06f),
                    new Pair2("ewoe6q", 0.04f)
            };
            // Same accumulate-then-reset rule, keyed by each event token. A reached tier is sent
            // through AnalyticsLogger.track with a MetaEventAction built from the currency and the
            // sum.
            for (Pair2 entry : (List<Pair2>) Lists.listOf(adjustEvents)) {
                String eventName = (String) entry.first;
                Intrinsics.checkNotNullParameter(eventName, "key");
                float sumValue = (float) (PrefsHolder.prefs().getFloat(eventName, 0.0f) + micros);
                Log.i("uploadAdjustSumRevenue", entry.first + " " + sumValue);
                if (sumValue >= ((Number) entry.second).floatValue()) {
                    String eventName3 = (String) entry.first;
                    MetaEventAction action2 = new MetaEventAction(0, currencyCode, sumValue);
                    AnalyticsLogger.track(eventName3, action2);
                    PrefsHolder.setFloat(eventName3, 0.0f);
                } else {
                    String eventName4 = (String) entry.first;
                    PrefsHolder.setFloat(eventName4, sumValue);
                }
            }
        }
    }

    @Override
    public final boolean hasNoListener() {
        return this.listener == null;
    }
}
