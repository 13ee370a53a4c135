package app.ads

/**
 * The callbacks of the full-screen ad shown last: AdManager.showAd sets them, the ad's
 * FullScreenContentCallback (AdLoadedCallback) runs them.
 */
object InterstitialShowHolder {
    @JvmField
    var showCallback: AdShowCallback? = null

    @JvmField
    var openShowCallback: AdShowCallback? = null
}
