/*
 * Stand-in for androidx.camera.core.impl.OptionsBundle (CameraX, not served), under the name the
 * app's code uses: a fixed copy of a builder's settings.
 */
package androidx.camera.core.impl;

public final class ConfigSnapshot {
    public final MutableOptionsBundle bundle = new MutableOptionsBundle();

    public static ConfigSnapshot from(MutableOptionsBundle source) {
        ConfigSnapshot snapshot = new ConfigSnapshot();
        snapshot.bundle.options.putAll(source.options);
        return snapshot;
    }
}
