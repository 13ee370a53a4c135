package app.ads

import android.util.Log
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

/**
 * The ad listener of a native ad load, or of a banner (adView, loaded): a failure moves on to the place's
 * next ad; a banner that loaded is cached.
 */
class NativeAdListener(
    private val chain: AdLoadState,
    private val adView: AdView? = null,
    private val loaded: AdLoadedCallback? = null,
) : AdListener() {
    override fun onAdLoaded() {
        if (adView != null) {
            loaded?.onAdLoaded(adView)
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        Log.d("ad_manager", "domain: " + error.domain + ", code: " + error.code + ", respMessage: " + error.message)
        chain.notifyListeners(error)
    }
}
