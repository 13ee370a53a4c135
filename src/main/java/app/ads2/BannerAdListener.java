/*
 * One AdListener class serves three roles, chosen by the kind field: kind 0 reports banner load
 * and click events of an AdView to Adjust, kind 1 forwards lifecycle callbacks to the remote
 * listener held in an rt object, and kind 2 turns load failures into a message for a cn object.
 * The ad and target fields are untyped and are cast per kind, so a listener built with a
 * mismatched kind and objects fails with a ClassCastException on its first handled callback.
 * Callbacks that a kind does not handle return without effect.
 */
package app.ads2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import android.os.RemoteException;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.X8_2;
import com.google.android.gms.internal.ads.cn;
import com.google.android.gms.internal.ads.rt;

import delegates.ValueStore;

import com.google.android.gms.internal.ads.ErrorLogger;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.common.internal.Preconditions;

import java.util.LinkedHashMap;

public final class BannerAdListener extends AdListener {
    /**
     * Selects the behaviour of every callback: 0 for banner tracking, 1 for forwarding to rt, 2
     * for load-failure reporting to cn; any other value makes every callback a no-op.
     */
    public final int kind;
    /**
     * For kind 0 the AdView being tracked, for kind 2 the String passed on to cn.W3; kind 1 never
     * reads it.
     */
    public final Object ad;
    /**
     * For kind 0 an AdCandidate, for kind 1 an rt whose fields b, c and d are read, for kind 2 a
     * cn.
     */
    public final Object target;

    private final void noOp() {
    }

    @Override
    public final void onAdClosed() {
        // Only kind 1 reacts; the main-thread check runs before the remote call, and a
        // RemoteException from that call is logged rather than rethrown.
        switch (kind) {
            case 1:
                rt rtVar = (rt) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                ErrorLogger.debug("Adapter called onAdClosed.");
                try {
                    ((Pa) rtVar.b).x1();
                    return;
                } catch (RemoteException e) {
                    ErrorLogger.error("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Kind 1 hands the error to rt.p unchanged; kind 2 first converts it to a message with
        // cn.V3 and passes that along with the String kept in ad.
        switch (kind) {
            case 1:
                rt rtVar = (rt) target;
                rtVar.p(error);
                return;
            case 2:
                cn cnVar = (cn) target;
                String message = cn.V3(error);
                cnVar.W3(message, (String) ad);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (kind) {
            case 1:
                rt rtVar = (rt) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) rtVar.c;
                // When rt.d is null the mapper in rt.c decides: the impression is forwarded only
                // if the mapper overrides impression recording, and a missing mapper is logged as
                // an error and the impression dropped. When rt.d is set, forwarding happens
                // without this check.
                if (((X8_2) rtVar.d) == null) {
                    if (mapper != null) {
                        if (!mapper.getOverrideImpressionRecording()) {
                            ErrorLogger.debug("Could not call onAdImpression since setOverrideImpressionRecording is not set to true");
                            return;
                        }
                    } else {
                        ErrorLogger.error("#007 Could not call remote method.", null);
                        return;
                    }
                }
                ErrorLogger.debug("Adapter called onAdImpression.");
                try {
                    ((Pa) rtVar.b).v();
                    return;
                } catch (RemoteException e) {
                    ErrorLogger.error("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    // Reports the first load of a banner view once, then clears its firstLoad flag.
    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 0:
                KProperty[] properties = AdViewProperties.firstLoadProperties;
                AdView view = (AdView) ad;
                Intrinsics.checkNotNullParameter(view, "<this>");
                // The flag is read through the shared store; a false value ends the callback
                // without sending anything.
                if (AdViewProperties.propertyCache.getFlag(view, AdViewProperties.firstLoadProperties[0])) {
                    KProperty property = AdViewProperties.firstLoadProperties[0];
                    ValueStore store = AdViewProperties.propertyCache;
                    store.getClass();
                    Intrinsics.checkNotNullParameter(property, "property");
                    // Clears the flag by storing false under the view's hashCode before the event
                    // is sent.
                    store.entries.put(view.hashCode(), Boolean.FALSE);
                    AdCandidate adCandidate = (AdCandidate) target;
                    String unitId = (String) adCandidate.adId;
                    ResponseInfo responseInfo = view.getResponseInfo();
                    String income;
                    // A missing ResponseInfo or adapter class name is sent as an empty string, so
                    // the income parameter is always present.
                    if (responseInfo == null || (income = responseInfo.getMediationAdapterClassName()) == null) {
                        income = "";
                    }
                    String unitSite = adCandidate.placeInfo.key;
                    Intrinsics.checkNotNullParameter(unitId, "id");
                    Intrinsics.checkNotNullParameter(unitSite, "site");
                    // The event carries three callback parameters: the candidate's adId as
                    // unitpdf, the mediation adapter class name as incomepdf and the placement key
                    // as sitepdf.
                    AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN_LOADED");
                    event.addCallbackParameter("unitpdf", unitId);
                    event.addCallbackParameter("incomepdf", income);
                    event.addCallbackParameter("sitepdf", unitSite);
                    Adjust.trackEvent(event);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        // Mirrors onAdClosed for kind 1, but calls w1 on the remote listener.
        switch (kind) {
            case 1:
                rt rtVar = (rt) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                ErrorLogger.debug("Adapter called onAdOpened.");
                try {
                    ((Pa) rtVar.b).w1();
                    return;
                } catch (RemoteException e) {
                    ErrorLogger.error("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Builds a kind 2 listener; same as the three-argument constructor with kind 2, the String as
     * ad and the cn as target.
     */
    public BannerAdListener(cn cnVar, String str) {
        this.kind = 2;
        this.ad = str;
        this.target = cnVar;
    }

    @Override
    public final void onAdClicked() {
        // Kind 0 sends a click event built like the load event in onAdLoaded but without the
        // once-only flag, so every click is tracked; kind 1 forwards the click under the same
        // rules as onAdImpression, using the override-click-handling setting instead.
        switch (this.kind) {
            case 0:
                AdCandidate adCandidate = (AdCandidate) target;
                String unitId = (String) adCandidate.adId;
                ResponseInfo responseInfo = ((AdView) ad).getResponseInfo();
                String income;
                if (responseInfo == null || (income = responseInfo.getMediationAdapterClassName()) == null) {
                    income = "";
                }
                String unitSite = adCandidate.placeInfo.key;
                Intrinsics.checkNotNullParameter(unitId, "id");
                Intrinsics.checkNotNullParameter(unitSite, "site");
                AdjustEvent event = new AdjustEvent("ADJUST_EVENT_TOKEN_CLICKED");
                event.addCallbackParameter("unitpdf", unitId);
                event.addCallbackParameter("incomepdf", income);
                event.addCallbackParameter("sitepdf", unitSite);
                Adjust.trackEvent(event);
                return;
            case 1:
                rt rtVar = (rt) target;
                Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
                UnifiedNativeAdMapper mapper = (UnifiedNativeAdMapper) rtVar.c;
                if (((X8_2) rtVar.d) == null) {
                    if (mapper != null) {
                        if (!mapper.getOverrideClickHandling()) {
                            ErrorLogger.debug("Could not call onAdClicked since setOverrideClickHandling is not set to true");
                            return;
                        }
                    } else {
                        ErrorLogger.error("#007 Could not call remote method.", null);
                        return;
                    }
                }
                ErrorLogger.debug("Adapter called onAdClicked.");
                try {
                    ((Pa) rtVar.b).a();
                    return;
                } catch (RemoteException e) {
                    ErrorLogger.error("#007 Could not call remote method.", e);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * General constructor; the caller must pair kind with ad and target objects of the types that
     * each callback casts them to.
     */
    public BannerAdListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.ad = obj;
        this.target = obj2;
    }
}
