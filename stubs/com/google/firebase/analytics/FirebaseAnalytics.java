/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics; an outside service):
 * accepts events and user properties and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public void setUserProperty(String name, String value) {
    }

    public void setUserId(String id) {
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    /** No Firebase installation here: the app instance id is empty. */
    public String getFirebaseInstanceId() {
        return "";
    }
}
