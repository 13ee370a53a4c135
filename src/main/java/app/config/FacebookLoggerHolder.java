package app.config;

import com.facebook.appevents.AppEventsLogger;

/**
 * Shared AppEventsLogger slot; it stays null until something assigns it.
 */
public abstract class FacebookLoggerHolder {
    public static AppEventsLogger logger;

}
