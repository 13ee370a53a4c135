/*
 * Stand-in for Firebase (com.google.firebase.FirebaseApp, firebase-common; an outside service): initializing
 * keeps the app's context; nothing is sent.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /** The Firebase component of that class: Performance and Crashlytics here, else none. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> cls) {
        if (cls == com.google.firebase.perf.FirebasePerformance.class) {
            return (T) com.google.firebase.perf.FirebasePerformance.getInstance();
        }
        if (cls == com.google.firebase.crashlytics.FirebaseCrashlytics.class) {
            return (T) com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance();
        }
        return null;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
