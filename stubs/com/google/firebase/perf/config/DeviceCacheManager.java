/*
 * Stand-in for Firebase Performance's settings cache (com.google.firebase.perf.config.DeviceCacheManager,
 * internal to firebase-perf, an outside service): keeps the values set, for this process only.
 */
package com.google.firebase.perf.config;

import java.util.HashMap;
import java.util.Map;

public class DeviceCacheManager {
    private final Map<String, Boolean> values = new HashMap<>();

    public boolean setValue(String key, boolean value) {
        values.put(key, value);
        return true;
    }
}
