/*
 * Stand-in for androidx.camera.core.impl.Config.Option (CameraX, not served), under the name the
 * app's code uses: the key of one use-case setting.
 */
package androidx.camera.core.impl;

public final class ConfigOption {
    public final String id;

    public ConfigOption(String id) {
        this.id = id;
    }
}
