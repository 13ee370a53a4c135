/*
 * Re-runs the owning activity's ad display each time the ad load state emits. The emitted value is
 * ignored: invoke calls showAd with the stored slot, callback, place and flag, then returns Unit.
 */
package app.ads.activity;

import app.ads.AdPlace;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdShowCallback extends Lambda implements Function1 {
    public final BaseBindingActivity activity;
    public final boolean showAd;
    public final AdPlace adPlace;
    public final int adSlot;
    public final Function0 onShowAd;

    public AdShowCallback(BaseBindingActivity baseBindingActivity, boolean z, AdPlace adPlace, int i, Function0 unitCallback) {
        super(1);
        activity = baseBindingActivity;
        showAd = z;
        this.adPlace = adPlace;
        adSlot = i;
        onShowAd = unitCallback;
    }

    @Override
    public final Object invoke(Object value) {
        BaseBindingActivity owner = activity;
        // Once BannerContainer has placed an ad view, later emissions do nothing.
        if (!owner.adShown) {
            owner.showAd(adSlot, onShowAd, adPlace, showAd);
        }
        return Unit.INSTANCE;
    }
}
