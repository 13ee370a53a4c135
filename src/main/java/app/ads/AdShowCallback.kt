package app.ads

/**
 * What waits on a full-screen ad (interstitial or app open) that AdManager.showAd shows: it runs once the
 * ad is dismissed or fails to show.
 */
fun interface AdShowCallback {
    fun runPendingAction()
}
