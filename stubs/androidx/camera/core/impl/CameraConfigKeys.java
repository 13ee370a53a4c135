/*
 * Stand-in for androidx.camera.core.impl.ImageOutputConfig (CameraX, not served), under the name
 * the app's code uses: the output settings' keys.
 */
package androidx.camera.core.impl;

public final class CameraConfigKeys {
    public static final ConfigOption ASPECT_RATIO = new ConfigOption("camerax.core.imageOutput.targetAspectRatio");
    public static final ConfigOption TARGET_ROTATION = new ConfigOption("camerax.core.imageOutput.targetRotation");
    public static final ConfigOption OUTPUT_ROTATION = new ConfigOption("camerax.core.imageOutput.appTargetRotation");

    /** The stand-in accepts any combination of settings. */
    public static void validateConfig(OptionsFactory config) {
    }
}
