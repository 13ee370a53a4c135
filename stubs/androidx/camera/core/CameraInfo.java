/*
 * Stand-in for androidx.camera.core.CameraInfo (CameraX, not served): the virtual camera has no
 * flash unit; torch state and zoom state are live values.
 */
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();
}
