/*
 * Stand-in for androidx.camera.core.impl.MutableOptionsBundle (CameraX, not served): the settings
 * a use-case builder collects.
 */
package androidx.camera.core.impl;

import java.util.HashMap;

public final class MutableOptionsBundle {
    public final HashMap<ConfigOption, Object> options = new HashMap<>();

    public void insertOption(ConfigOption option, Object value) {
        options.put(option, value);
    }

    public int intOption(ConfigOption option, int defaultValue) {
        Object value = options.get(option);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }
}
