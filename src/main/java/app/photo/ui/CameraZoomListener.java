/*
 * Drives pinch-to-zoom on the CameraActivity's camera through CameraX. When a gesture starts,
 * onScaleBegin reads the current ZoomState and stores the maximum ratio in maxZoom and the minimum
 * ratio in zoomStep. onScale then turns each scale event into a new zoom ratio from those two
 * fields and sends it to the camera control. Because the methods share that state, onScale relies
 * on onScaleBegin having run for the same gesture. When the camera or its zoom state is not
 * available, both methods return false.
 */
package app.photo.ui;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;

import android.view.ScaleGestureDetector;

import androidx.lifecycle.LiveData;

import com.ixvoro.pdf.page.photo.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.camera.core.ZoomState;

public final class CameraZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CameraActivity activity;
    /**
     * Maximum ratio captured at gesture start; it stays 0 until onScaleBegin first succeeds, and
     * while it is 0 onScale's clamp reduces every result to the minimum ratio.
     */
    public float maxZoom;
    /**
     * Holds the minimum zoom ratio captured at gesture start and sets how far the ratio moves per
     * unit of pinch.
     */
    public float zoomStep;

    public CameraZoomListener(CameraActivity activity) {
        this.activity = activity;
    }

    // Moves the zoom ratio with the pinch, kept between the minimum and maximum ratio.
    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        CameraActivity activity = this.activity;
        androidx.camera.core.Camera camera = activity.camera;
        if (camera != null) {
            CameraInfo cameraInfo = camera.getCameraInfo();
            if (cameraInfo != null) {
                LiveData zsLive = cameraInfo.getZoomState();
                if (zsLive != null) {
                    ZoomState zs = (ZoomState) zsLive.getValue();
                    if (zs != null) {
                        float curZoom = zs.getZoomRatio();
                        // The detector's scale factor is relative to the previous event, so
                        // (factor - 1) is the small change since then, scaled by 2 * zoomStep; for
                        // example ratio 2.0, factor 1.1 and zoomStep 1.0 give 2.0 + 0.1 * 1.0 * 2
                        // = 2.2.
                        float newZoom = curZoom + ((scaleGestureDetector.getScaleFactor() - 1) * this.zoomStep * 2);
                        // Caps at maxZoom first and then raises to the minimum ratio, so with min
                        // 1.0 and max 8.0 a computed 9.3 becomes 8.0 and 0.7 becomes 1.0.
                        float clampedZoom = Math.max(zs.getMinZoomRatio(), newZoom > this.maxZoom ? this.maxZoom : newZoom);
                        androidx.camera.core.Camera camera2 = activity.camera;
                        if (camera2 != null) {
                            CameraControl cameraControl = camera2.getCameraControl();
                            if (cameraControl != null) {
                                cameraControl.setZoomRatio(clampedZoom);
                            }
                        }
                        // True is returned once a ratio is computed, even when no camera control
                        // took it, so the detector treats the event as consumed.
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        CameraActivity activity = this.activity;
        androidx.camera.core.Camera camera = activity.camera;
        if (camera != null) {
            CameraInfo cameraInfo = camera.getCameraInfo();
            if (cameraInfo != null) {
                LiveData zoom = cameraInfo.getZoomState();
                if (zoom != null) {
                    ZoomState zs = (ZoomState) zoom.getValue();
                    if (zs != null) {
                        this.maxZoom = zs.getMaxZoomRatio();
                        androidx.camera.core.Camera camera2 = activity.camera;
                        if (camera2 != null) {
                            CameraInfo cameraInfo2 = camera2.getCameraInfo();
                            if (cameraInfo2 != null) {
                                LiveData zoom2 = cameraInfo2.getZoomState();
                                if (zoom2 != null) {
                                    ZoomState zs2 = (ZoomState) zoom2.getValue();
                                    if (zs2 != null) {
                                        this.zoomStep = zs2.getMinZoomRatio();
                                        // The base listener returns true, which lets the detector
                                        // keep delivering onScale for this gesture; the false
                                        // below makes it drop the gesture instead.
                                        return super.onScaleBegin(scaleGestureDetector);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }
}
