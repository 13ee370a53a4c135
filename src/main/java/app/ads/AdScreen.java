package app.ads;

/**
 * The screen an ad is shown on, for the full-screen analytics events of AdManager.showAd.
 */
public enum AdScreen {
    Loading,
    Scan,
    CloseGuide,
    GeneratePDF,
    ImportFile,
    OpenFileBack
}
