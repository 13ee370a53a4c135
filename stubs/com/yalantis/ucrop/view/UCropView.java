/*
 * Stand-in for com.yalantis.ucrop.view.UCropView (uCrop, not served): a frame holding the crop
 * image view (field a) under the overlay (field b), the names the app's code uses.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UCropView extends FrameLayout {
    public GestureCropImageView a;
    public final OverlayView b;

    public UCropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UCropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        a = new GestureCropImageView(context);
        b = new OverlayView(context, null);
        addView(a, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public GestureCropImageView getCropImageView() {
        return a;
    }

    public OverlayView getOverlayView() {
        return b;
    }
}
