/*
 * Stand-in for com.yalantis.ucrop.view.GestureCropImageView (uCrop, not served): takes no
 * gestures; its switches keep the names the app's code sets: I rotate, J scale, K double-tap
 * enabled, L double-tap scale steps.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;

public class GestureCropImageView extends CropImageView {
    public boolean I;
    public boolean J;
    public boolean K;
    public int L;

    public GestureCropImageView(Context context) {
        this(context, null, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        J = scaleEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        I = rotateEnabled;
    }
}
