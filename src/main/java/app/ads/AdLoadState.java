/*
 * Holds a place's ad bundle list, listener list and placement, and turns load outcomes into new
 * AdManager.loadAds requests. A load failure simply requests again, while consuming an ad removes
 * it, marks the place status 1 and requests again, all under the NativeAdCache class lock.
 */
package app.ads;

import java.util.List;

import com.google.android.gms.ads.LoadAdError;

import app.ads2.AdCandidate;
import app.ads2.NativeAdCache;

public final class AdLoadState {

    public final List adBundles;
    public final List listeners;
    public final AdPlace placement;

    public AdLoadState(List list, List list2, AdPlace adPlace) {
        this.adBundles = list;
        this.listeners = list2;
        this.placement = adPlace;
    }

    /**
     * Sets the same three fields as the first constructor; only the argument order differs.
     */
    public AdLoadState(List list, AdPlace adPlace, List list2) {
        this.adBundles = list;
        this.placement = adPlace;
        this.listeners = list2;
    }

    public void notifyListeners(LoadAdError error) {
        AdManager adManager = AdManager.INSTANCE;
        List list = this.listeners;
        adManager.loadAds(this.adBundles, this.placement, list);
    }

    public void onAdConsumed(AdCandidate adBundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adBundle, "adBundle");
        synchronized (NativeAdCache.class) {
            this.adBundles.remove(adBundle);
            AdManager.placeStatus.put(this.placement.key, 1);
            List list = this.listeners;
            AdManager.INSTANCE.loadAds(list, this.placement, list);
        }
    }
}
