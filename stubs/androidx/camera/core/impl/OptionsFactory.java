/*
 * Stand-in for androidx.camera.core.impl.PreviewConfig (CameraX, not served), under the name the
 * app's code uses: a preview's settings.
 */
package androidx.camera.core.impl;

public final class OptionsFactory {
    public final ConfigSnapshot config;

    public OptionsFactory(ConfigSnapshot config) {
        this.config = config;
    }
}
