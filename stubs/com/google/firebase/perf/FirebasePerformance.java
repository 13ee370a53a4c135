/*
 * Stand-in for Firebase Performance Monitoring (com.google.firebase.perf.FirebasePerformance; an outside
 * service): keeps the collection switch, which the app reads back, and measures and sends nothing.
 */
package com.google.firebase.perf;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    /** The internals the app's inlined setPerformanceCollectionEnabled reads and writes. */
    public static final com.google.firebase.perf.logging.AndroidLogger logger = com.google.firebase.perf.logging.AndroidLogger.getInstance();
    public final com.google.firebase.perf.config.ConfigResolver configResolver = com.google.firebase.perf.config.ConfigResolver.getInstance();
    /** The collection switch as set (null: never set, collection on). */
    public volatile Boolean collectionEnabled;

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        collectionEnabled = enable;
        configResolver.deviceCache.setValue("isEnabled", enable);
    }
}
