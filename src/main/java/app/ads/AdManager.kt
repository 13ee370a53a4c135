package app.ads

import adload.AdLoadedCallback

import analytics.Analytics

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.util.Log

import androidx.databinding.DataBindingUtil

import appopen.AppOpenCacheCallback

import banner.BannerView

import callbacks.AdCandidate
import callbacks.AdViewCallback
import callbacks.AppOpenShowCallback
import callbacks.BannerAdListener
import callbacks.BannerViewHolder
import callbacks.InterstitialAdCallback
import callbacks.InterstitialShowHolder
import callbacks.NativeAdCache
import callbacks.NativeAdListener
import callbacks.PendingShowCallback

import chain.AdChainCallback

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.ixvoro.pdf.R
import com.ixvoro.pdf.local.model.AdInfo
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.D8_2
import com.google.android.gms.internal.ads.G7_2
import com.google.android.gms.internal.ads.Yb
import com.google.android.gms.internal.ads.d6_2
import com.google.android.gms.internal.ads.g8
import com.google.android.gms.internal.ads.ld
import com.google.android.gms.internal.ads.r9_2
import com.google.android.gms.internal.measurement.N1_2

import config.AppConfigHolder

import app.binding.ThumbnailBaseBinding

import interstitial.AdShowCallback
import interstitial.AppOpenLoadCallback

import logging.ErrorLogger

import nativead.NativeShownCallback

import premium.PremiumManager

import tracking.EventTracker

object AdManager {

    var enabled = true

    val liveData = androidx.lifecycle.D_2()

    val adsByFormat = linkedMapOf<String, MutableList<AdCandidate>>(
        "open" to mutableListOf(),
        "int" to mutableListOf(),
        "nav" to mutableListOf(),
        "" to mutableListOf(),
        "video" to mutableListOf(),
        "collapsible" to mutableListOf(),
    )

    // -1 closed, 0 idle, 1 loading
    val placeStatus = linkedMapOf(
        AdPlace.Start.key to 0,
        AdPlace.Connect.key to 0,
        AdPlace.Finish.key to 0,
        AdPlace.Language.key to 0,
        AdPlace.Home.key to 0,
        AdPlace.Ban.key to 0,
    )

    val showFlags = linkedMapOf(
        AdPlace.Start.key to false,
        AdPlace.Connect.key to false,
        AdPlace.Finish.key to false,
        AdPlace.Language.key to false,
        AdPlace.Home.key to false,
        AdPlace.Ban.key to false,
    )

    fun preload(adPlaces: Array<AdPlace>) {
        if (PremiumManager.isPremium()) {
            Log.d("ad_manager", "")
            return
        }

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

                                    status[adPlace.key] = 1
                                    adInfos.sortedBy { it.priority }.let { ascendingAds ->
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
            ErrorLogger.log(it)
        }
    }

    fun show(
        activity: Activity?,
        adPlace: AdPlace,
        viewType: Int? = null,
        showCallback: AdShowCallback? = null,
        openShowCallback: AppOpenShowCallback? = null,
        viewCallback: AdViewCallback? = null,
        bannerView: BannerView? = null,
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

        val status = placeStatus[adPlace.key]

        if (status == -1) {
            return false
        }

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
            AdScreen.LOADING -> {
                Analytics.logEvent(value = "loading_fullscan")
                EventTracker.track("", null)
            }

            AdScreen.SCAN -> {
                Analytics.logEvent(value = "scanfile_fullscan")
                EventTracker.track("", null)
            }

            AdScreen.SPLASH_CLOSE -> {
                Analytics.logEvent(value = "closeload_fullscan")
                EventTracker.track("", null)
            }

            AdScreen.SPLASH -> {
                Analytics.logEvent(value = "loadingpdf_fullscan")
                EventTracker.track("", null)
            }

            AdScreen.IMPORT -> {
                Analytics.logEvent(value = "addfile_fullscan")
                EventTracker.track("", null)
            }

            AdScreen.EXIT -> {
                Analytics.logEvent(value = "exitfile_fullscan")
                EventTracker.track("", null)
            }

            else -> {}
        }

        //获取当前广告位的缓存广告
        val candidates = adPlace.formats.flatMapTo(ArrayList()) { format ->
            val ads = adsByFormat[format]
            ads?.removeAll { it.expired }

            // keep only the candidates with the highest priority of this format
            val best = ArrayList<AdCandidate>()
            if (ads != null) {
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
            sortByDescending { it.priority }
        }

        var candidate = candidates.firstOrNull()
        val samePlace = candidates.firstOrNull { it.place.key == adPlace.key }
        // a candidate cached for this very place wins unless a better one exists
        if ((samePlace?.priority ?: -1) >= (candidate?.priority ?: -1)) {
            candidate = samePlace
        }

        //预加载广告位
        preload(arrayOf())

        if (candidate == null) {
            return false
        }

        val adContent = candidate.ad
        val place = candidate.place
        val bundle = Bundle()
        var handled = false

        when (adContent) {
            is S3.a_2 -> {
                InterstitialShowHolder.showCallback = showCallback
                adContent.c(activity)
                bundle.putString("ad_type", "int")
                Analytics.logEvent(value = "all_fullscan_show")
                EventTracker.track("", null)

                when (screen) {
                    AdScreen.LOADING -> {
                        Analytics.logEvent(value = "loading_fullscan_show")
                        EventTracker.track("", null)
                    }

                    AdScreen.SCAN -> {
                        Analytics.logEvent(value = "scanfile_fullscan_show")
                        EventTracker.track("", null)
                    }

                    AdScreen.SPLASH_CLOSE -> {
                        Analytics.logEvent(value = "closeload_fullscan_show")
                        EventTracker.track("", null)
                    }

                    AdScreen.SPLASH -> {
                        Analytics.logEvent(value = "loadingpdf_fullscan_show")
                        EventTracker.track("", null)
                    }

                    AdScreen.IMPORT -> {
                        Analytics.logEvent(value = "addfile_fullscan_show")
                        EventTracker.track("", null)
                    }

                    AdScreen.EXIT -> {
                        Analytics.logEvent(value = "exitfile_fullscan_show")
                        EventTracker.track("", null)
                    }

                    else -> {}
                }

                handled = true
            }

            is d6_2 -> {
                q8.u_2.a = openShowCallback
                adContent.c(activity)
                bundle.putString("ad_type", "open")

                ReportUtils.logEvent("all_fullscan_show", Bundle(), "firebase_report", "all_fullscan_show")
                EventTracker.track("", null)

                when (screen) {
                    AdScreen.LOADING -> {
                        ReportUtils.logEvent(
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
                    val view = when (viewType) {
                        0 -> {
                            NativeAdCache.createView(activity, candidate)
                        }

                        1 -> {
                            val binding = DataBindingUtil.inflate<ThumbnailBaseBinding>(
                                activity.layoutInflater,
                                R.layout.thumbnail_base,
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
                            iconView.setImageDrawable(adContent.d()?.c as Drawable?)
                            headlineView.text = adContent.c()
                            bodyView.text = adContent.a()
                            callToActionView.text = adContent.b()
                            adView
                        }

                        else -> {
                            NativeAdCache.createView(activity, candidate)
                        }
                    }

                    NativeAdCache.views[place.name]?.invoke(candidate)

                    viewCallback.onViewReady(view)

                    handled = true
                } else {
                    Log.d("ad_manager_nav", "")
                }
            }

            is I3.h -> {
                if (bannerView != null) {
                    BannerViewHolder.onShown.invoke(candidate)
                    bannerView.loadAd.loaded = true
                    bannerView.addView.run {
                        removeAllViews()
                        addView(adContent)
                    }
                    bannerView.onAdShown.invoke()
                    return true
                } else {
                    Log.d("ad_manager_banner", "需要设置Banner填充回调")
                }
            }

            is String -> {
                if (bannerView != null) {
                    val banner: I3.j_2 = I3.h(activity)
                    banner.run {
                        setAdUnitId(adContent)
                        setAdSize(I3.g_2.k)
                        val extras = Bundle()
                        extras.putString("collapsible", "bottom")
                        setAdListener(BannerAdListener(0, this, candidate))

                        setOnPaidEventListener(
                            ld(
                                place.key,
                                adContent,
                                responseInfo?.a() ?: "",
                                "collapsible"
                            )
                        )

                        val requestBuilder = A.l_2(8)
                        requestBuilder.J(extras)
                        a(I3.f_2(requestBuilder))
                    }

                    bannerView.loadAd.loaded = true
                    bannerView.addView.run {
                        removeAllViews()
                        addView(banner)
                    }
                    bannerView.onAdShown.invoke()
                    return true
                } else {
                    Log.d("ad_manager_collapsible", "需要设置Banner填充回调")
                }
            }
        }

        AppEventsLogger.newLogger(com.bumptech.glide.c_2.e()).logEvent("AdImpression")

        Log.d("ad_manager", "展示成功-> 位置:${adPlace.key}" + "" + place)

        return handled

    }

    fun loadAds(
        sortedAds: List<AdInfo>,
        place: AdPlace,
        configAds: List<AdInfo>,
    ) {
        if (sortedAds.isEmpty()) {
            Log.d("ad_manager", "" + "${place.key},原因:当前广告位所有广告加载失败")
            placeStatus[place.key] = 0
            return
        }

        AppConfigHolder.appConfig?.adArrays?.firstOrNull { it.adPlace == place.key }?.apply {
            if (!openSwitch) {
                Log.d("ad_manager", "" + "${place.key},原因:当前广告位关闭")
                placeStatus[place.key] = -1
                return
            }
        }

        if (showFlags[place.key] == true) {
            showFlags[place.key] = false
            preload(arrayOf())
            return
        }

        val info = sortedAds.first()

        val chain = InterstitialLoadCallback(
            sortedAds.drop(1),
            configAds,
            place
        )

        runCatching {
            val ads = adsByFormat.getOrPut(info.format) { ArrayList() }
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
            ErrorLogger.log(it)
        }
    }

    fun loadAppOpen(
        ads: MutableList<AdCandidate>,
        place: AdPlace,
        info: AdInfo,
        chain: InterstitialLoadCallback,
        configAds: List<AdInfo>,
    ) {

        val listener = AppOpenCacheCallback(ads, false, place, 6)

        val loadCallback = Yb(place, info, listener, configAds)

        Log.d("ad_manager_app_open", "开始缓存-> 位置:${place.key}" + "" + info.id)

        d6_2.b(
            com.bumptech.glide.c_2.e(),
            info.id,
            I3.f_2(
                A.l_2(8),
            ),
            PendingShowCallback(chain, loadCallback)
        )

        logBillingEvents(info, place)
    }

    fun loadInterstitial(
        ads: MutableList<AdCandidate>,
        place: AdPlace,
        info: AdInfo,
        chain: InterstitialLoadCallback,
        configAds: List<AdInfo>,
    ) {
        val listener = N1_2(ads, false, place, 6)

        val loadCallback = AppOpenLoadCallback(place, info, listener, configAds)

        Log.d("ad_manager_app_open", "开始缓存-> 位置:${place.key}" + "" + info.id)

        S3.a_2.b(
            com.bumptech.glide.c_2.e(),
            info.id,
            I3.f_2(
                A.l_2(8),
            ),
            InterstitialAdCallback(chain, loadCallback)
        )

        logBillingEvents(info, place)
    }

    fun loadNative(
        ads: MutableList<AdCandidate>,
        place: AdPlace,
        info: AdInfo,
        chain: InterstitialLoadCallback,
        configAds: List<AdInfo>,
    ) {
        val listener = InterstitialLoadCallback(ads, place, configAds)

        val loadCallback = AdLoadedCallback(15, info, place, listener)

        NativeAdCache.views[place.name] = NativeShownCallback(listener, 1)

        Log.d("ad_manager_app_open", "开始缓存-> 位置:${place.key}" + "" + info.id)

        val builder = I3.d_2(
            com.bumptech.glide.c_2.e(),
            info.id
        )
        val builderDelegate = builder.b
        val nativeAdLoadedListener = A.i(loadCallback, 16)
        try {
            builderDelegate.D3(r9_2(nativeAdLoadedListener, 1))
        } catch (e: RemoteException) {
            R3.j_2.j("Failed to add google native ad listener", e)
        }

        builder.b(NativeAdListener(chain))

        try {
            builderDelegate.V2(D8_2(4, false, -1, false, 1, null, false, 0, 0, false, 0))
        } catch (e: RemoteException) {
            R3.j_2.j("Failed to specify native ad options", e)
        }

        val adLoader = builder.a()
        val requestBuilder = N3.v0_2()
        requestBuilder.d.add("")
        val request = N3.w0_2(requestBuilder)
        val loaderContext = adLoader.a
        G7_2.a(loaderContext)
        if (g8.a.q() as Boolean && N3.q_2.d.c.a(G7_2.Na) as Boolean) {
            R3.b_2.a.execute(E.e_2(14, adLoader, request))
        } else {
            try {
                adLoader.b.u3(N3.U0_2.a(loaderContext, request))
            } catch (e: RemoteException) {
                R3.j_2.g("Failed to load ad.", e)
            }
        }

        logBillingEvents(info, place)
    }

    fun loadBanner(
        ads: MutableList<AdCandidate>,
        place: AdPlace,
        info: AdInfo,
        chain: InterstitialLoadCallback,
        configAds: List<AdInfo>,
    ) {
        val cacheCallback = AdChainCallback(ads, false, place, 6)

        val listener = AdLoadedCallback(14, place, info, cacheCallback)

        BannerViewHolder.onShown = BannerShownCallback(0, cacheCallback, configAds, place)

        Log.d("ad_manager_banner", "开始缓存-> 位置:${place.key}" + "" + info.id)

        I3.h(com.bumptech.glide.c_2.e()).run {
            adUnitId = info.id
            setAdSize(I3.g_2.k)
            adListener = N3.x0_2(this, listener, chain)

            a(
                I3.f_2(
                    A.l_2(8)
                )
            )
        }

        logBillingEvents(info, place)
    }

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
