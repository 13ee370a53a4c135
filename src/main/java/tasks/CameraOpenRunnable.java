package tasks;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.ixvoro.pdf.page.photo.CameraActivity;

/**
 * CameraActivity's camera start (kind 1), posted once the preview is laid out: when the camera
 * provider is ready, the activity keeps it and binds the camera.
 */
public final class CameraOpenRunnable implements Runnable {
    public final CameraActivity activity;
    public final int kind;

    public CameraOpenRunnable(CameraActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(activity);
        future.addListener(() -> {
            try {
                activity.cameraProvider = future.get();
            } catch (Exception e) {
                e.printStackTrace();
            }
            activity.bindCamera();
        }, ContextCompat.getMainExecutor(activity));
    }
}
