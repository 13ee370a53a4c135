package adflow

import android.app.Activity
import app.ads.AdManager
import app.ads.AdPlace

/**
 * An action that an interstitial goes before: the ad of the place shows first and the action runs
 * once it closes; with no ad to show the action runs at once.
 */
object AdFlow {
    @JvmStatic
    fun showThenRun(activity: Activity, place: AdPlace, viewType: Int, action: Function0<*>) {
        if (!AdManager.showAd(activity, place, viewType, showCallback = { action() })) {
            action()
        }
    }
}
