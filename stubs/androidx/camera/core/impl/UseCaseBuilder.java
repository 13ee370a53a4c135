/*
 * Stand-in for CameraX's use-case builders (ImageCapture.Builder, kind 0; Preview.Builder, kind 1;
 * CameraX, not served), which the app's build merged into one class under this name: settings go
 * into options, build() makes the image capture.
 */
package androidx.camera.core.impl;

import androidx.camera.core.ImageCapture;

public final class UseCaseBuilder {
    public final int kind;
    public final MutableOptionsBundle options = new MutableOptionsBundle();

    public UseCaseBuilder(int kind) {
        this.kind = kind;
    }

    public ImageCapture build() {
        return new ImageCapture(options.intOption(CaptureConfigKeys.CAPTURE_MODE, 0),
                options.intOption(CameraConfigKeys.ASPECT_RATIO, 0), options.intOption(CameraConfigKeys.TARGET_ROTATION, 0));
    }
}
