/*
 * Holds a keyed map of ad-building functions and a default factory, and turns a loaded native ad
 * into a filled view. The child views are registered with the NativeAdView, the ad is attached,
 * and then the text, icon and media are copied from it.
 */
package app.ads2

import android.app.Activity
import android.graphics.drawable.Drawable
import app.binding.NativeAdBaseBinding
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdCache {
    @JvmField
    val adCache = HashMap<String, (AdCandidate) -> Any?>()

    @JvmField
    var factory: () -> Any? = UnitSupplier.NO_OP_ALT

    fun inflateNativeAdView(activity: Activity, adCandidate: AdCandidate): NativeAdView {
        val binding = NativeAdBaseBinding.inflate(activity.layoutInflater)
        val adView = binding.root as NativeAdView
        adView.setHeadlineView(binding.headlineView)
        adView.setIconView(binding.iconView)
        adView.setCallToActionView(binding.callToActionView)
        adView.setBodyView(binding.bodyView)
        adView.mediaView = binding.mediaView
        (adCandidate.adId as NativeAd).let { nativeAd ->
            adView.setNativeAd(nativeAd)
            // An ad without an icon leaves the icon view empty rather than failing.
            binding.iconView.setImageDrawable(nativeAd.icon?.drawable)
            binding.headlineView.text = nativeAd.headline
            binding.bodyView.text = nativeAd.body
            binding.callToActionView.text = nativeAd.callToAction
            binding.mediaView.setMediaContent(nativeAd.mediaContent)
        }
        return adView
    }
}
