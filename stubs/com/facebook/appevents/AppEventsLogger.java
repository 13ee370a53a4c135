/*
 * Stand-in for the Facebook SDK (com.facebook, facebook-core; left out as an outside service): accepts the
 * calls and sends nothing; keeps only the app id and client token, which the app reads back.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

public class AppEventsLogger {
    public static final Companion Companion = new Companion();

    private AppEventsLogger() {
    }

    public static AppEventsLogger newLogger(Context context) {
        return Companion.newLogger(context);
    }

    public static void activateApp(Application application) {
        Companion.activateApp(application);
    }

    public void logEvent(String eventName) {
    }

    public void logEvent(String eventName, Bundle parameters) {
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
    }

    public static final class Companion {
        private Companion() {
        }

        public AppEventsLogger newLogger(Context context) {
            return new AppEventsLogger();
        }

        public void activateApp(Application application) {
        }
    }
}
