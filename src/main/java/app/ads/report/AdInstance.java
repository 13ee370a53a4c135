package app.ads.report;

import app.ads.AdPlace;
import kotlin.jvm.functions.Function0;

/**
 * What an AdSource screen asks for on every start (BaseBindingActivity.onStart): the view type of the ad,
 * what to run once it shows, its place, and whether to show one at all.
 */
public final class AdInstance {
    public final int adSlot;
    public final Function0 onShowAd;
    public final AdPlace adPlace;
    public final boolean shouldShow;

    public AdInstance(int adSlot, Function0 onShowAd, AdPlace adPlace, boolean shouldShow) {
        this.adSlot = adSlot;
        this.onShowAd = onShowAd;
        this.adPlace = adPlace;
        this.shouldShow = shouldShow;
    }
}
