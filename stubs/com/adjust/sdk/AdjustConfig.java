/*
 * Stand-in for the Adjust SDK (com.adjust.sdk, not served): accepts the calls and sends nothing; no
 * attribution or adid ever arrives, as with no network.
 */
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    public static final String ENVIRONMENT_SANDBOX = "sandbox";
    public static final String ENVIRONMENT_PRODUCTION = "production";

    public AdjustConfig(Context context, String appToken, String environment) {
    }

    public void setLogLevel(LogLevel logLevel) {
    }

    public void setOnAttributionChangedListener(OnAttributionChangedListener listener) {
    }

    public void enableSendingInBackground() {
    }
}
