/*
 * Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX, a device, not served):
 * one virtual back/front camera, ready at once. A bound camera has no flash, torch off, zoom 1x
 * to 4x.
 */
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    public final List<UseCase> boundUseCases = new ArrayList<>();

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        boundUseCases.addAll(Arrays.asList(useCases));
        return new VirtualCamera();
    }

    public void unbindAll() {
        boundUseCases.clear();
    }

    public boolean hasCamera(CameraSelector selector) {
        return true;
    }

    static final class VirtualCamera implements Camera, CameraInfo, CameraControl {
        final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);
        final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(zoom(1f));

        static ZoomState zoom(float ratio) {
            return new ZoomState() {
                public float getZoomRatio() { return ratio; }
                public float getMaxZoomRatio() { return 4f; }
                public float getMinZoomRatio() { return 1f; }
                public float getLinearZoom() { return (ratio - 1f) / 3f; }
            };
        }

        public CameraControl getCameraControl() { return this; }

        public CameraInfo getCameraInfo() { return this; }

        public boolean hasFlashUnit() { return false; }

        public LiveData<Integer> getTorchState() { return torchState; }

        public LiveData<ZoomState> getZoomState() { return zoomState; }

        public void enableTorch(boolean torch) { }

        public void setZoomRatio(float ratio) {
            zoomState.setValue(zoom(Math.max(1f, Math.min(4f, ratio))));
        }
    }
}
