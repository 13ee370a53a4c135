/*
 * Stand-in for Firebase Performance's config keys (com.google.firebase.perf.config.ConfigurationConstants,
 * internal to firebase-perf, an outside service): the collection switch key only.
 */
package com.google.firebase.perf.config;

public final class ConfigurationConstants {
    private ConfigurationConstants() {
    }

    public static final class CollectionEnabled {
        private static final CollectionEnabled INSTANCE = new CollectionEnabled();

        private CollectionEnabled() {
        }

        public static CollectionEnabled getInstance() {
            return INSTANCE;
        }

        public String getDeviceCacheFlag() {
            return "isEnabled";
        }
    }
}
