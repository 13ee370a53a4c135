package common;

import android.app.Activity;

import app.ads.AdManager;
import app.ads.AdPlace;

import kotlin.jvm.functions.Function0;

/** Shows the place's interstitial, then runs the action once it closes (at once when none shows). */
public final class AdHelper {
    public static void showInterstitial(Activity activity, AdPlace place, int count, Function0 action) {
        if (!AdManager.showAd(activity, place, null, action::invoke, null, null, null, null)) {
            action.invoke();
        }
    }
}
