/*
 * Stand-in for com.yalantis.ucrop.view.OverlayView (uCrop, not served): the frame over the image;
 * the stand-in draws none and takes no drags.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.yalantis.ucrop.callback.OverlayViewChangeListener;

public class OverlayView extends View {
    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOverlayViewChangeListener(OverlayViewChangeListener listener) {
    }

    /** The frame is not drawn, so a new ratio changes nothing here. */
    public void setTargetAspectRatio(float targetAspectRatio) {
    }

    public RectF getCropViewRect() {
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }
}
