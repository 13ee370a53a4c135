package config;

import app.config.AppConfigHolder;

/** The FCM topic the app subscribes to at start ("fcm_topic" setting, "pdf_common" by default). */
public final class ImageSource {
    public final String topic = (String) AppConfigHolder.fcmTopic$delegate.getValue(AppConfigHolder.INSTANCE,
            AppConfigHolder.$$delegatedProperties[3]);
}
