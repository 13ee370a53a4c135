/*
 * Stand-in for androidx.camera.core.Camera (CameraX, a device, not served): the camera bound by
 * ProcessCameraProvider, with its info and control.
 */
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
