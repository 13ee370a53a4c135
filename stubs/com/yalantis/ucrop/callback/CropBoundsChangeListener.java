/*
 * Stand-in for com.yalantis.ucrop.callback.CropBoundsChangeListener (uCrop, not served).
 */
package com.yalantis.ucrop.callback;

public interface CropBoundsChangeListener {
    void onCropAspectRatioChanged(float cropRatio);
}
