package analytics;

import android.os.Bundle;

import app.ads.AnalyticsLogger;

/** The subscription page's name for AnalyticsLogger.logEvent (a Firebase event, echoed under tag). */
public final class EventReporter {
    public static void report(String eventName, Bundle bundle, String tag, String message) {
        AnalyticsLogger.logEvent(eventName, bundle, tag, message);
    }
}
