/*
 * Stand-in for com.yalantis.ucrop.util.RectUtils (uCrop, not served).
 */
package com.yalantis.ucrop.util;

import android.graphics.RectF;

public final class RectUtils {
    /** The bounds of the four corners {x0, y0, x1, y1, ...}. */
    public static RectF trapToRect(float[] corners) {
        RectF rect = new RectF(Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        for (int i = 1; i < corners.length; i += 2) {
            rect.left = Math.min(rect.left, corners[i - 1]);
            rect.top = Math.min(rect.top, corners[i]);
            rect.right = Math.max(rect.right, corners[i - 1]);
            rect.bottom = Math.max(rect.bottom, corners[i]);
        }
        rect.sort();
        return rect;
    }
}
