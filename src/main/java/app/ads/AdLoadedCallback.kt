package app.ads

import android.util.Log
import app.ads2.AdCandidate
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.ld
import com.ixvoro.pdf.local.model.AdInfo

/**
 * An ad that loaded for a place: reported to Adjust, given its paid-event listener (and, when full-screen,
 * what runs once it is dismissed), then cached among its format's ads, best first, with the place marked
 * loaded (2).
 */
class AdLoadedCallback(
    val place: AdPlace,
    val info: AdInfo,
    val cache: MutableList<AdCandidate>,
) {
    fun onAdLoaded(ad: Any) {
        AdManager.loadState.postValue(true)
        val responseId = when (ad) {
            is BaseAdView -> ad.responseInfo
            is NativeAd -> ad.responseInfo
            is InterstitialAd -> ad.responseInfo
            is AppOpenAd -> ad.responseInfo
            else -> null
        }?.responseId ?: ""
        Adjust.trackEvent(
            AdjustEvent("ADJUST_EVENT_TOKEN").apply {
                addCallbackParameter("unitpdf", info.id)
                addCallbackParameter("incomepdf", responseId)
                addCallbackParameter("sitepdf", place.key)
            }
        )
        Log.e("ad_manager", "缓存成功-> 位置:${place.key},id:${info.id},value:${info.value}")

        val candidate = AdCandidate(ad, System.currentTimeMillis(), info.value, place)
        val paidListener = ld(place.key, info.id, responseId, info.format)
        when (ad) {
            is BaseAdView -> ad.onPaidEventListener = paidListener
            is NativeAd -> ad.setOnPaidEventListener(paidListener)
            is InterstitialAd -> {
                ad.setOnPaidEventListener(paidListener)
                ad.setFullScreenContentCallback(dismissCallback(candidate) { InterstitialShowHolder.showCallback })
            }
            is AppOpenAd -> {
                ad.setOnPaidEventListener(paidListener)
                ad.setFullScreenContentCallback(dismissCallback(candidate) { InterstitialShowHolder.openShowCallback })
            }
        }

        synchronized(cache) {
            cache.add(candidate)
            cache.sortByDescending { it.priority }
            AdManager.placeStatus[place.key] = 2
        }
    }

    /** A shown full-screen ad leaves the cache; what waited on it runs once it is gone. */
    private fun dismissCallback(candidate: AdCandidate, waiting: () -> AdShowCallback?) =
        object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                done()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                done()
            }

            private fun done() {
                synchronized(cache) { cache.remove(candidate) }
                waiting()?.runPendingAction()
            }
        }
}
