/*
 * Stand-in for com.yalantis.ucrop.view.OverlayView (uCrop, not served): the frame drawn over the
 * image; its crop rectangle is the view's own bounds.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {
    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectF getCropViewRect() {
        return new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }
}
