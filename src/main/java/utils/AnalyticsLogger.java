package utils;

import app.tracking.EventTracker;

import kotlin.jvm.functions.Function1;

/** The subscription page's name for EventTracker.track (an Adjust event by its token). */
public final class AnalyticsLogger {
    public static void trackEvent(String token, Function1 callbackParameters) {
        EventTracker.track(token, callbackParameters);
    }
}
