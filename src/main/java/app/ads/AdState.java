package app.ads;

/**
 * The load state of an ad place, as AdManager.placeStatus keeps it in numbers: closed (-1), idle (0),
 * loading (1), loaded (2), and an ad showing or failed.
 */
public enum AdState {
    Closed,
    Idle,
    Loading,
    Loaded,
    Showing,
    Failed
}
