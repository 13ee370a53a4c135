package app.photo.ui;

import B.q_2;
import B.r_2;

import android.view.ScaleGestureDetector;

import androidx.lifecycle.B_2;

import com.ixvoro.pdf.page.photo.CameraActivity;

import kotlin.jvm.internal.Intrinsics;

import z.V_2;

public final class CameraZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CameraActivity activity;
    public float maxZoom;
    public float zoomStep;

    public CameraZoomListener(CameraActivity activity) {
        this.activity = activity;
    }

    // Moves the zoom ratio with the pinch, capped at the maximum ratio.
    @Override
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        Intrinsics.checkNotNullParameter(scaleGestureDetector, "detector");
        CameraActivity activity = this.activity;
        z.j_2 camera = activity.camera;
        if (camera != null) {
            r_2 cameraInfo = camera.b();
            if (cameraInfo != null) {
                B_2 zsLive = cameraInfo.m();
                if (zsLive != null) {
                    V_2 zs = (V_2) zsLive.d();
                    if (zs != null) {
                        float curZoom = zs.c();
                        float newZoom = curZoom + ((scaleGestureDetector.getScaleFactor() - 1) * this.zoomStep * 2);
                        float clampedZoom = newZoom > this.maxZoom ? this.maxZoom : newZoom;
                        z.j_2 camera2 = activity.camera;
                        if (camera2 != null) {
                            q_2 cameraControl = camera2.a();
                            if (cameraControl != null) {
                                cameraControl.b(clampedZoom);
                            }
                        }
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
        z.j_2 camera = activity.camera;
        if (camera != null) {
            r_2 cameraInfo = camera.b();
            if (cameraInfo != null) {
                B_2 zoom = cameraInfo.m();
                if (zoom != null) {
                    V_2 zs = (V_2) zoom.d();
                    if (zs != null) {
                        this.maxZoom = zs.a();
                        z.j_2 camera2 = activity.camera;
                        if (camera2 != null) {
                            r_2 cameraInfo2 = camera2.b();
                            if (cameraInfo2 != null) {
                                B_2 zoom2 = cameraInfo2.m();
                                if (zoom2 != null) {
                                    V_2 zs2 = (V_2) zoom2.d();
                                    if (zs2 != null) {
                                        this.zoomStep = zs2.b();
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
