/*
 * Stand-in for com.yalantis.ucrop.model.ImageState (uCrop, not served): where the image stands
 * when it is cropped. Fields keep the names the app's code writes: a scale, b angle, c crop
 * rectangle, d image rectangle (view coordinates).
 */
package com.yalantis.ucrop.model;

import android.graphics.RectF;

public final class ImageState {
    public float a;
    public float b;
    public RectF c;
    public RectF d;
}
