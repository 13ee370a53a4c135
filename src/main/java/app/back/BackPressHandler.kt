package app.back

import android.app.Activity
import app.ads.AdManager
import app.ads.AdPlace

/**
 * Leaving a screen by back: the back interstitial shows first and the screen goes on once it closes;
 * with no ad to show it goes on at once.
 */
object BackPressHandler {
    @JvmStatic
    fun handle(activity: Activity, onBack: () -> Unit) {
        if (!AdManager.showAd(activity, AdPlace.Extra, showCallback = { onBack() })) {
            onBack()
        }
    }
}
