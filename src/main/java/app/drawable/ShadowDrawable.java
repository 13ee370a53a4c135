/*
 * Computes padding offsets. With corner padding, (1 − cos 45°) × shadowRadius, about 0.293 ×
 * radius, is added. Example: offset 4 and radius 10 give 6.93, and the scaled form gives 1.5 × 4 +
 * 2.93 = 8.93.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {

    public static final double cos45 = Math.cos(Math.toRadians(45));

    public static float offsetFor(float offset, float shadowRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners ? (float) (offset + (1 - cos45) * shadowRadius) : offset;
    }

    public static float scaledOffsetFor(float offset, float shadowRadius, boolean addPaddingForCorners) {
        return addPaddingForCorners
                ? (float) (1.5f * offset + (1 - cos45) * shadowRadius)
                : 1.5f * offset;
    }
}
