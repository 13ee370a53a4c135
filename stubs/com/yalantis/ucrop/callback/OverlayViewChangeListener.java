/*
 * Stand-in for com.yalantis.ucrop.callback.OverlayViewChangeListener (uCrop, not served).
 */
package com.yalantis.ucrop.callback;

import android.graphics.RectF;

public interface OverlayViewChangeListener {
    void onCropRectUpdated(RectF cropRect);
}
