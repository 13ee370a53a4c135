/*
 * Stand-in for androidx.camera.core.impl.ImageCaptureConfig (CameraX, not served), under the name
 * the app's code uses: the capture settings' keys.
 */
package androidx.camera.core.impl;

public final class CaptureConfigKeys {
    public static final ConfigOption CAPTURE_MODE = new ConfigOption("camerax.core.imageCapture.captureMode");
}
