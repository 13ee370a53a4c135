package app.ads

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/** The load callback of an app open ad: a loaded ad is cached, a failure moves on to the place's next ad. */
class PendingShowCallback(
    private val chain: AdLoadState,
    private val loaded: AdLoadedCallback,
) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        loaded.onAdLoaded(ad)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("ad_manager_app_open", "domain: " + error.domain + ", code: " + error.code + ", respMessage: " + error.message)
        chain.notifyListeners(error)
    }
}
