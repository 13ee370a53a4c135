/*
 * Stand-in for androidx.camera.core.UseCase (CameraX, not served): a use case bound to a camera
 * (Preview, ImageCapture), with its target aspect ratio and rotation.
 */
package androidx.camera.core;

public abstract class UseCase {
    public final int targetAspectRatio;
    public int targetRotation;

    UseCase(int targetAspectRatio, int targetRotation) {
        this.targetAspectRatio = targetAspectRatio;
        this.targetRotation = targetRotation;
    }

    public void setTargetRotation(int rotation) {
        this.targetRotation = rotation;
    }
}
