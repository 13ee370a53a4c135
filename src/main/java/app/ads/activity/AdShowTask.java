/*
 * Runs on the main thread after a post and decides whether the ad container is shown and filled.
 * The container is hidden when the caller passed false, when the user is premium, or when
 * AdManager records status -1 for the place key. Otherwise AdManager.showAd is asked to fill it
 * through BannerContainer callbacks. If it returns false and the activity has neither shown nor
 * started loading an ad, the task marks loading and observes AdManager.loadState with an
 * AdShowCallback, which calls showAd again on each emission.
 */
package app.ads.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;

import app.ads.AdManager;
import app.ads.AdPlace;
import app.billing2.PremiumManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AdShowTask implements Runnable {
    public final boolean shouldShow;
    public final FrameLayout container;
    public final AdPlace adPlace;
    public final BaseBindingActivity activity;
    public final int adSlot;
    public final Function0 onShowAd;

    public AdShowTask(boolean z, FrameLayout frameLayout, AdPlace adPlace, BaseBindingActivity baseBindingActivity, int i, Function0 unitCallback) {
        this.shouldShow = z;
        this.container = frameLayout;
        this.adPlace = adPlace;
        this.activity = baseBindingActivity;
        this.adSlot = i;
        this.onShowAd = unitCallback;
    }

    @Override
    public final void run() {
        AdPlace place = this.adPlace;
        Intrinsics.checkNotNullParameter(place, "$adPlace");
        BaseBindingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Function0 unitCallback = this.onShowAd;
        Intrinsics.checkNotNullParameter(unitCallback, "$onShowAd");
        boolean show = this.shouldShow;
        FrameLayout frameLayout = this.container;
        if (!show) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        PremiumManager instance = PremiumManager.instance;
        instance.getClass();
        // premium users never see ads
        if (PremiumManager.isPremium()) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        // Visibility is set before the status lookup. A status of -1 then hides the container
        // again, while a null status, meaning the place key has no entry, leaves it visible.
        frameLayout.setVisibility(View.VISIBLE);
        Integer status = (Integer) AdManager.placeStatus.get(place.key);
        if (status != null && status.intValue() == -1) {
            frameLayout.setVisibility(View.GONE);
            return;
        }
        int adCount = this.adSlot;
        BannerContainer adViewCallback = new BannerContainer(activity, frameLayout, unitCallback);
        BannerContainer adViewCallback2 = new BannerContainer(activity, frameLayout, unitCallback);
        // when nothing could be shown right away, retry once the load state changes
        if (!AdManager.showAd(activity, place, adCount, null, null, adViewCallback, adViewCallback2, null)
                && !activity.adShown && !activity.adLoading) {
            // Set before observing, so a second run of this task during the wait does not register
            // another observer.
            activity.adLoading = true;
            LiveData loadState = AdManager.loadState;
            AdShowCallback adShowCallback = new AdShowCallback(activity, show, place, adCount, unitCallback);
            // The observer is tied to this activity. onStop calls loadState.removeObservers(this) and clears
            // adLoading, so the next start can register again.
            loadState.observe(activity, new CallbackObserver(0, adShowCallback));
        }
    }
}
