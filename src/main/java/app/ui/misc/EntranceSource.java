package app.ui.misc;

/**
 * Where the subscription page was opened from: the "entrance" extra of SubsActivity (StartApp when
 * it is missing).
 */
public enum EntranceSource {
    StartApp,
    SPLASH,
    Coin,
    Home,
    Setting,
    TIME_VIP
}
