/*
 * Stand-in for Firebase Performance's config resolver (com.google.firebase.perf.config.ConfigResolver,
 * internal to firebase-perf, an outside service): never permanently disabled; holds the settings cache.
 */
package com.google.firebase.perf.config;

public class ConfigResolver {
    private static final ConfigResolver INSTANCE = new ConfigResolver();

    public final DeviceCacheManager deviceCache = new DeviceCacheManager();

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }

    public boolean isPermanentlyDisabled() {
        return false;
    }
}
