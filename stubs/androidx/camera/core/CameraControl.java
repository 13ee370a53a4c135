/*
 * Stand-in for androidx.camera.core.CameraControl (CameraX, not served): torch and zoom ratio.
 */
package androidx.camera.core;

public interface CameraControl {
    void enableTorch(boolean torch);

    void setZoomRatio(float ratio);
}
