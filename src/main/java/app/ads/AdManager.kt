/*
 * Loads ads from the remote ad config into per-format caches and shows the best cached one for a
 * screen place, unless the user is premium. preload reads AppConfigHolder's config for each place,
 * marks the place as loading in placeStatus and hands its ad list, sorted by value, to loadAds.
 * loadAds requests the first entry through the loader for its format and passes the remaining
 * entries along in an AdLoadState. Each loader gives its format's cache list to an
 * AdLoadedCallback. showAd later drops expired entries, picks the highest-priority candidate
 * across the place's formats and shows it according to the kind of object the candidate holds.
 * Banner and native loads register consumers in BannerListenerHolder and NativeAdCache, and showAd
 * calls these when it shows such an ad.
 */
package app.ads

import analytics.Analytics

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import app.ads.activity.BannerContainer

import app.ads2.AdCandidate
import app.ads2.AdViewCallback
import app.ads2.BannerAdListener
import app.ads2.BannerListenerHolder
import app.ads2.InterstitialLoadCallback
import app.ads2.NativeAdCache

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ixvoro.pdf.R
import com.ixvoro.pdf.local.model.AdInfo
import com.facebook.appevents.AppEventsLogger
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.BaseAdView
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.ld

import app.config.AppConfigHolder

import app.binding.ThumbnailBaseBinding

import app.billing2.PremiumManager

import app.tracking.EventTracker

/**
 * All state lives in this single object, so placeStatus, showFlags and the caches are shared by
 * every caller and every load callback.
 */
object AdManager {

    @JvmField
    var enabled = true

    @JvmField
    val loadState = MutableLiveData<Boolean>()

    /**
     * Holds the cached candidates for each format key. showAd reads the lists named in a place's
     * formats. loadAds adds a list on first use for a format not listed here, such as "ban".
     */
    val adsByFormat = linkedMapOf<String, MutableList<AdCandidate>>(
        "open" to mutableListOf(),
        "int" to mutableListOf(),
        "nav" to mutableListOf(),
        "" to mutableListOf(),
        "video" to mutableListOf(),
        "collapsible" to mutableListOf(),
    )

    // -1 closed, 0 idle, 1 loading
    @JvmField
    val placeStatus = linkedMapOf(
        AdPlace.Start.key to 0,
        AdPlace.Connect.key to 0,
        AdPlace.Finish.key to 0,
        AdPlace.Language.key to 0,
        AdPlace.Home.key to 0,
        AdPlace.Ban.key to 0,
    )

    /**
     * When a place's flag is true, the next loadAds call for it clears the flag, resets the status
     * to 0 and starts over through preload instead of requesting the next ad.
     */
    val showFlags = linkedMapOf(
        AdPlace.Start.key to false,
        AdPlace.Connect.key to false,
        AdPlace.Finish.key to false,
        AdPlace.Language.key to false,
        AdPlace.Home.key to false,
        AdPlace.Ban.key to false,
    )

    /**
     * Starts loading for each given place whose config entry is switched on and whose status is
     * idle. A switched-off entry marks the place -1, and a closed place that is switched on again
     * is reopened as 0. A place missing from placeStatus reads null, so it matches neither 0 nor
     * the loading states and never starts loading here.
     */
    @JvmStatic
    fun preload(adPlaces: Array<AdPlace>) {
        // Premium users get no ads, so nothing is loaded.
        if (PremiumManager.isPremium()) {
            Log.d("ad_manager", "")
            return
        }

        // Any exception stops the remaining places for this call and is only printed.
        runCatching {
            adPlaces.forEach { adPlace ->
                val status = placeStatus
                AppConfigHolder.appConfig?.adArrays
                    ?.forEach { ad ->
                        if (ad.adPlace == adPlace.key) {
                            if (ad.openSwitch) {
                                if (status[adPlace.key] == -1) {
                                    status[adPlace.key] = 0
                                }

                                // return@forEach leaves only the inner loop over config entries. A
                                // place already loading, or with status 2, skips this entry, and
                                // the next place is still processed.
                                when (status[adPlace.key]) {
                                    2,
                                    1,
                                        -> return@forEach
                                }

                                if (status[adPlace.key] == 0) {
                                    val adInfos = ad.adInfos

                                    if (adInfos.isEmpty()) {
                                        Log.d("ad_manager", "当前广告位没有配置广告")
                                        return@forEach
                                    }

                                    // Marking the place 1 before the request keeps a second
                                    // preload from starting a parallel chain for it.
                                    status[adPlace.key] = 1
                                    // Ascending order by value means the lowest value is tried
                                    // first: values 3, 1, 2 are requested as 1, then 2, then 3.
                                    // The same list is also passed as configAds, the full list
                                    // that a banner reload restarts from.
                                    adInfos.sortedBy { it.value }.let { ascendingAds ->
                                        loadAds(ascendingAds, adPlace, ascendingAds)
                                    }
                                }
                            } else {
                                status[adPlace.key] = -1
                            }
                        }
                    }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /** showAd as the Java callers of its defaults call it: the trailing mask only marks defaulted arguments. */
    @JvmStatic
    fun showNativeAd(
        activity: Activity?,
        adPlace: AdPlace,
        viewType: Int?,
        showCallback: AdShowCallback?,
        openShowCallback: AdShowCallback?,
        viewCallback: AdViewCallback?,
        bannerView: BannerContainer?,
        screen: AdScreen?,
        mask: Int,
    ): Boolean = showAd(activity, adPlace, viewType, showCallback, openShowCallback, viewCallback, bannerView, screen)

    /**
     * Shows the best cached ad for adPlace and returns whether it was shown or placed. It returns
     * false for a null activity, a premium user, a closed place or an empty cache.
     */
    @JvmStatic
    fun showAd(
        activity: Activity?,
        adPlace: AdPlace,
        viewType: Int? = null,
        showCallback: AdShowCallback? = null,
        openShowCallback: AdShowCallback? = null,
        viewCallback: AdViewCallback? = null,
        bannerView: BannerContainer? = null,
        screen: AdScreen? = null,
    ): Boolean {
        if (activity == null) {
            Log.d("ad_manager", "Activity错误")
            return false
        }

        if (PremiumManager.isPremium()) {
            Log.d("ad_manager", "")
            return false
        }

        // A place not in placeStatus reads null and is not treated as closed.
        val status = placeStatus[adPlace.key]

        if (status == -1) {
            return false
        }

        // Show-attempt events are logged before any candidate is looked up, so they count
        // requests, not impressions.
        Analytics.logEvent(value = "ad_all_show")
        EventTracker.track("", null)

        when (adPlace) {
            AdPlace.Start -> {
                Analytics.logEvent(value = "ad_open_show")
                EventTracker.track("", null)
                Analytics.logEvent(value = "all_fullscan")
                EventTracker.track("", null)
            }

            AdPlace.Connect,
            AdPlace.Finish,
            AdPlace.Language,
                -> {
                Analytics.logEvent(value = "ad_int_show")
                EventTracker.track("", null)
                Analytics.logEvent(value = "all_fullscan")
                EventTracker.track("", null)
            }

            AdPlace.Home,
            AdPlace.Ban,
                -> {
                Analytics.logEvent(value = "ad_nav_show")
                EventTracker.track("", null)
            }

            AdPlace.OpenResume,
            AdPlace.OpenBack,
                -> {
                Analytics.logEvent(value = "")
                EventTracker.track("", null)
            }

            else -> {}
        }

        when (screen) {
            AdScreen.Loading -> {
                Analytics.logEvent(value = "loading_fullscan")
                EventTracker.track("", null)
            }

            AdScreen.Scan -> {
                Analytics.logEvent(value = "scanfile_fullscan")
                EventTracker.track("", null)
            }

            AdScreen.CloseGuide -> {
                Analytics.logEvent(value = "closeload_fullscan")
                EventTracker.track("", null)
            }

            AdScreen.GeneratePDF -> {
                Analytics.logEvent(value = "loadingpdf_fullscan")
                EventTracker.track("", null)
            }

            AdScreen.ImportFile -> {
                Analytics.logEvent(value = "addfile_fullscan")
                EventTracker.track("", null)
            }

            AdScreen.OpenFileBack -> {
                Analytics.logEvent(value = "exitfile_fullscan")
                EventTracker.track("", null)
            }

            else -> {}
        }

        //获取当前广告位的缓存广告
        val candidates = adPlace.formats.flatMapTo(ArrayList()) { format ->
            val ads = adsByFormat[format]
            // Expired candidates are removed from the shared cache itself, not only from this
            // lookup.
            ads?.removeAll { AdExpiryCheck.EXPIRY_CHECK.invoke(it) as Boolean }

            // keep only the candidates with the highest priority of this format
            val best = ArrayList<AdCandidate>()
            if (ads != null) {
                // Example: priorities 2, 5, 5, 1 keep both 5s, because a higher value clears the
                // list gathered so far and an equal one is added to it.
                var maxPriority = Int.MIN_VALUE
                for (ad in ads) {
                    if (ad.priority > maxPriority) {
                        best.clear()
                        best.add(ad)
                        maxPriority = ad.priority
                    } else if (ad.priority == maxPriority) {
                        best.add(ad)
                    }
                }
            }
            best
        }.apply {
            // Sorting the merged per-format winners puts the overall highest priority first.
            sortByDescending { it.priority }
        }

        var candidate = candidates.firstOrNull()
        // Because the list is sorted descending, samePlace can only win on a tie. With another
        // place's ad at 5 and this place's at 5, this place's ad is chosen; at 3 it is not.
        val samePlace = candidates.firstOrNull { it.placeInfo.key == adPlace.key }
        // a candidate cached for this very place wins unless a better one exists
        if ((samePlace?.priority ?: -1) >= (candidate?.priority ?: -1)) {
            candidate = samePlace
        }

        //预加载广告位
        preload(arrayOf())

        if (candidate == null) {
            return false
        }

        // adId holds either a loaded SDK object or, for a collapsible banner, the ad unit id as a
        // String. place is the place the ad was cached for, which may differ from adPlace.
        val adContent = candidate.adId
        val place = candidate.placeInfo
        val bundle = Bundle()
        var handled = false

        when (adContent) {
            is InterstitialAd -> {
                // The callback goes into a shared holder, so only the latest interstitial show's
                // callback is kept.
                InterstitialShowHolder.showCallback = showCallback
                adContent.show(activity)
                bundle.putString("ad_type", "int")
                Analytics.logEvent(value = "all_fullscan_show")
                EventTracker.track("", null)

                when (screen) {
                    AdScreen.Loading -> {
                        Analytics.logEvent(value = "loading_fullscan_show")
                        EventTracker.track("", null)
                    }

                    AdScreen.Scan -> {
                        Analytics.logEvent(value = "scanfile_fullscan_show")
                        EventTracker.track("", null)
                    }

                    AdScreen.CloseGuide -> {
                        Analytics.logEvent(value = "closeload_fullscan_show")
                        EventTracker.track("", null)
                    }

                    AdScreen.GeneratePDF -> {
                        Analytics.logEvent(value = "loadingpdf_fullscan_show")
                        EventTracker.track("", null)
                    }

                    AdScreen.ImportFile -> {
                        Analytics.logEvent(value = "addfile_fullscan_show")
                        EventTracker.track("", null)
                    }

                    AdScreen.OpenFileBack -> {
                        Analytics.logEvent(value = "exitfile_fullscan_show")
                        EventTracker.track("", null)
                    }

                    else -> {}
                }

                handled = true
            }

            is AppOpenAd -> {
                // As with interstitials, only the latest app-open callback is kept in the shared
                // holder.
                InterstitialShowHolder.openShowCallback = openShowCallback
                adContent.show(activity)
                bundle.putString("ad_type", "open")

                AnalyticsLogger.logEvent("all_fullscan_show", Bundle(), "firebase_report", "all_fullscan_show")
                EventTracker.track("", null)

                when (screen) {
                    AdScreen.Loading -> {
                        AnalyticsLogger.logEvent(
                            "loading_fullscan_show",
                            Bundle(),
                            "firebase_report",
                            "loading_fullscan_show"
                        )
                        EventTracker.track("", null)
                    }

                    else -> {}
                }

                handled = true
            }

            is NativeAd -> {
                if (viewCallback == null) {
                    Log.d("ad_manager_nav", "需要设置原生广告填充回调")
                } else if (viewType != null) {
                    // viewType 1 builds the small layout by hand and binds the ad's icon,
                    // headline, body and call to action to it. Any other value uses
                    // NativeAdCache's inflater.
                    val view = when (viewType) {
                        0 -> {
                            NativeAdCache.inflateNativeAdView(activity, candidate)
                        }

                        1 -> {
                            val binding = DataBindingUtil.inflate<ThumbnailBaseBinding>(
                                activity.layoutInflater,
                                R.layout.layout_nav_small,
                                null,
                                false
                            )
                            val adView = binding.root as NativeAdView
                            val headlineView = binding.footerView
                            adView.headlineView = headlineView
                            val iconView = binding.thumbnailView
                            adView.iconView = iconView
                            val callToActionView = binding.subtitleView
                            adView.callToActionView = callToActionView
                            val bodyView = binding.titleView
                            adView.bodyView = bodyView
                            adView.setNativeAd(adContent)
                            iconView.setImageDrawable(adContent.icon?.drawable)
                            headlineView.text = adContent.headline
                            bodyView.text = adContent.body
                            callToActionView.text = adContent.callToAction
                            adView
                        }

                        else -> {
                            NativeAdCache.inflateNativeAdView(activity, candidate)
                        }
                    }

                    // Calls the consumer that loadNative registered under the candidate's own
                    // place name, if there is one, before the view is handed to the caller.
                    NativeAdCache.adCache[place.name]?.invoke(candidate)

                    viewCallback.onAdViewLoaded(view)

                    handled = true
                } else {
                    Log.d("ad_manager_nav", "")
                }
            }

            is AdView -> {
                if (bannerView != null) {
                    // Calls the consumer set by the latest loadBanner, which removes this
                    // candidate from its cache list and restarts loading for that place.
                    BannerListenerHolder.onPayload.invoke(candidate)
                    bannerView.activity.adShown = true
                    bannerView.container.run {
                        removeAllViews()
                        addView(adContent)
                    }
                    bannerView.onShown.invoke()
                    // Banners return here, so the impression event and the success log below are
                    // not reached for them.
                    return true
                } else {
                    Log.d("ad_manager_banner", "需要设置Banner填充回调")
                }
            }

            is String -> {
                if (bannerView != null) {
                    // A String candidate is an ad unit id. A new banner is built and requested
                    // here with the collapsible extra set to bottom, and it is placed in the
                    // container while it loads.
                    val banner: BaseAdView = AdView(activity)
                    banner.run {
                        setAdUnitId(adContent)
                        setAdSize(AdSize.BANNER)
                        val extras = Bundle()
                        extras.putString("collapsible", "bottom")
                        setAdListener(BannerAdListener(0, this, candidate))

                        setOnPaidEventListener(
                            ld(
                                place.key,
                                adContent,
                                responseInfo?.responseId ?: "",
                                "collapsible"
                            )
                        )

                        val requestBuilder = AdRequest.Builder()
                        requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
                        loadAd(requestBuilder.build())
                    }

                    bannerView.activity.adShown = true
                    bannerView.container.run {
                        removeAllViews()
                        addView(banner)
                    }
                    bannerView.onShown.invoke()
                    return true
                } else {
                    Log.d("ad_manager_collapsible", "需要设置Banner填充回调")
                }
            }
        }

        // Reached by the interstitial, app-open and native branches, and by native or banner cases
        // that were not handled; the return value comes from handled.
        AppEventsLogger.newLogger(com.bumptech.glide.c_2.e()).logEvent("AdImpression")

        Log.d("ad_manager", "展示成功-> 位置:${adPlace.key}" + "" + place)

        return handled

    }

    /**
     * Requests the first ad of sortedAds and hands the rest to an AdLoadState so the chain can
     * continue from there, while configAds stays the place's full list throughout. Example: for
     * [A(int), B(nav)], A goes to loadInterstitial with a chain holding [B].
     */
    fun loadAds(
        sortedAds: List<AdInfo>,
        place: AdPlace,
        configAds: List<AdInfo>,
    ) {
        // An empty list means every entry was tried, so the place goes back to idle and a later
        // preload may start it again.
        if (sortedAds.isEmpty()) {
            Log.d("ad_manager", "" + "${place.key},原因:当前广告位所有广告加载失败")
            placeStatus[place.key] = 0
            return
        }

        // The config is read again on each step, so switching a place off stops its chain at the
        // next request and marks the place -1.
        AppConfigHolder.appConfig?.adArrays?.firstOrNull { it.adPlace == place.key }?.apply {
            if (!openSwitch) {
                Log.d("ad_manager", "" + "${place.key},原因:当前广告位关闭")
                placeStatus[place.key] = -1
                return
            }
        }

        // The restart goes through preload from the place's config list, not from the remaining
        // sortedAds.
        if (showFlags[place.key] == true) {
            showFlags[place.key] = false
            placeStatus[place.key] = 0
            preload(arrayOf(place))
            return
        }

        val info = sortedAds.first()

        val chain = AdLoadState(
            sortedAds.drop(1),
            configAds,
            place
        )

        runCatching {
            // The cache list is created on first use, so a format missing from adsByFormat, such
            // as "ban", still gets one.
            val ads = adsByFormat.getOrPut(info.format) { ArrayList() }
            // A format with no branch here starts no request and leaves the place's status as the
            // caller set it.
            when (info.format) {
                "collapsible" -> {
                    loadBanner(
                        ads = ads,
                        place = place,
                        info = info,
                        chain = chain,
                        configAds = configAds
                    )
                }

                "ban" -> {
                    loadBanner(
                        ads = ads,
                        place = place,
                        info = info,
                        chain = chain,
                        configAds = configAds
                    )
                }

                "int" -> {
                    loadInterstitial(
                        ads = ads,
                        place = place,
                        info = info,
                        chain = chain,
                        configAds = configAds
                    )
                }

                "nav" -> {
                    loadNative(
                        ads = ads,
                        place = place,
                        info = info,
                        chain = chain,
                        configAds = configAds
                    )
                }

                "open" -> {
                    loadAppOpen(
                        ads = ads,
                        place = place,
                        info = info,
                        chain = chain,
                        configAds = configAds
                    )
                }
            }
        }.onFailure {
            it.printStackTrace()
        }
    }

    /**
     * Requests an app-open ad with the entry's unit id. PendingShowCallback receives the SDK
     * result together with the chain for the remaining entries and an AdLoadedCallback tied to
     * this format's cache list.
     */
    fun loadAppOpen(
        ads: MutableList<AdCandidate>,
        place: AdPlace,
        info: AdInfo,
        chain: AdLoadState,
        configAds: List<AdInfo>,
    ) {

        val loadCallback = AdLoadedCallback(place, info, ads)

        Log.d("ad_manager_app_open", "开始缓存-> 位置:${place.key}" + "" + info.id)

        AppOpenAd.load(
            com.bumptech.glide.c_2.e(),
            info.id,
            AdRequest.Builder().build(),
            PendingShowCallback(chain, loadCallback)
        )

        // One Adjust event is sent per request, whether or not the request later fills.
        logBillingEvents(info, place)
    }

    /**
     * Works like loadAppOpen but goes through InterstitialAd.load with an
     * InterstitialLoadCallback.
     */
    fun loadInterstitial(
        ads: MutableList<AdCandidate>,
        place: AdPlace,
        info: AdInfo,
        chain: AdLoadState,
        configAds: List<AdInfo>,
    ) {
        val loadCallback = AdLoadedCallback(place, info, ads)

        Log.d("ad_manager_app_open", "开始缓存-> 位置:${place.key}" + "" + info.id)

        InterstitialAd.load(
            com.bumptech.glide.c_2.e(),
            info.id,
            AdRequest.Builder().build(),
            InterstitialLoadCallback(chain, loadCallback)
        )

        logBillingEvents(info, place)
    }

    fun loadNative(
        ads: MutableList<AdCandidate>,
        place: AdPlace,
        info: AdInfo,
        chain: AdLoadState,
        configAds: List<AdInfo>,
    ) {
        // This second AdLoadState wraps the cache list instead of the remaining entries, and it
        // backs the consumer registered below.
        val listener = AdLoadState(ads, place, configAds)

        val loadCallback = AdLoadedCallback(place, info, ads)

        // The consumer replaces any earlier one for this place name. showAd calls it when it shows
        // a native ad cached for that place.
        NativeAdCache.adCache[place.name] = { candidate: AdCandidate -> listener.onAdConsumed(candidate) }

        Log.d("ad_manager_app_open", "开始缓存-> 位置:${place.key}" + "" + info.id)

        val builder = AdLoader.Builder(
            com.bumptech.glide.c_2.e(),
            info.id
        )
        // A filled native ad goes straight to the load callback, while the ad listener is the one
        // given the chain of remaining entries.
        builder.forNativeAd { loadCallback.onAdLoaded(it) }

        builder.withAdListener(NativeAdListener(chain))

        builder.withNativeAdOptions(NativeAdOptions.Builder().build())

        val adLoader = builder.build()
        adLoader.loadAd(AdRequest.Builder().build())

        logBillingEvents(info, place)
    }

    /**
     * Loads one standard-size banner for the place and replaces the shared onPayload consumer that
     * showAd calls when a cached banner is shown.
     */
    fun loadBanner(
        ads: MutableList<AdCandidate>,
        place: AdPlace,
        info: AdInfo,
        chain: AdLoadState,
        configAds: List<AdInfo>,
    ) {
        val listener = AdLoadedCallback(place, info, ads)

        // a shown banner leaves the cache and the place loads again
        BannerListenerHolder.onPayload = { candidate: AdCandidate ->
            synchronized(BannerListenerHolder::class.java) {
                // onPayload is one shared slot, so only the place of the latest banner load is
                // reloaded. Locking on the holder class serializes the cache change and the
                // restart when two banners are shown.
                ads.remove(candidate)
                // Reloading starts from the full configAds list, not from where the chain left
                // off.
                loadAds(configAds, place, configAds)
            }
        }

        Log.d("ad_manager_banner", "开始缓存-> 位置:${place.key}" + "" + info.id)

        AdView(com.bumptech.glide.c_2.e()).run {
            adUnitId = info.id
            setAdSize(AdSize.BANNER)
            // The listener is given the chain, this view and the load callback, so the banner's
            // result reaches them only through it.
            adListener = NativeAdListener(chain, this, listener)

            loadAd(
                AdRequest.Builder().build()
            )
        }

        logBillingEvents(info, place)
    }

    /**
     * Sends one Adjust event carrying the ad unit id and the place key. Every loader calls it
     * right after starting its request.
     */
    private fun logBillingEvents(
        info: AdInfo,
        place: AdPlace,
    ) {
        Adjust.trackEvent(
            AdjustEvent("").apply {
                addCallbackParameter("", info.id)
                addCallbackParameter("sitepdf", place.key)
            }
        )
    }
}
