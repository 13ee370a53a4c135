package display;

import android.hardware.display.DisplayManager;
import android.view.Display;

import androidx.camera.core.ImageCapture;

import app.binding.CameraPreviewBase;

import com.ixvoro.pdf.page.photo.CameraActivity;

/**
 * CameraActivity's display listener (kind 1): when the preview's display turns, captures follow
 * its rotation.
 */
public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final CameraActivity activity;
    public final int kind;

    public DisplayChangeListener(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        Display display = ((CameraPreviewBase) activity.getBinding()).previewView.getDisplay();
        ImageCapture imageCapture = activity.imageCapture;
        if (display != null && display.getDisplayId() == displayId && imageCapture != null) {
            imageCapture.setTargetRotation(display.getRotation());
        }
    }
}
