/*
 * Stand-in for com.yalantis.ucrop.view.CropImageView (uCrop, not served): the image fills the
 * crop rectangle (the largest one of the target aspect ratio that fits the view, centred), so a
 * crop keeps the middle of the image. Members keep the names the app's code uses: r = crop
 * rectangle, A, B = largest result width and height (0: no limit), w, x = the pending
 * wrap/zoom runnables (the stand-in queues none).
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.CropBoundsChangeListener;

public class CropImageView extends TransformImageView {
    public final RectF r = new RectF();
    public int A;
    public int B;
    public final Runnable w = () -> { };
    public final Runnable x = () -> { };
    private float targetAspectRatio;
    private CropBoundsChangeListener cropBoundsChangeListener;

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCropBoundsChangeListener(CropBoundsChangeListener listener) {
        this.cropBoundsChangeListener = listener;
    }

    public void setCropRect(RectF cropRect) {
        r.set(cropRect);
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** Width over height of the crop; 0 keeps the image's own ratio. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
        layoutImage();
        if (cropBoundsChangeListener != null) cropBoundsChangeListener.onCropAspectRatioChanged(targetAspectRatio);
    }

    /** The image always wraps the crop rectangle here; there is nothing to animate. */
    public void setImageToWrapCropBounds(boolean animate) {
        layoutImage();
    }

    @Override
    protected void layoutImage() {
        if (bitmap == null) return;
        float imageWidth = bitmap.getWidth();
        float imageHeight = bitmap.getHeight();
        float viewWidth = getWidth() > 0 ? getWidth() : imageWidth;
        float viewHeight = getHeight() > 0 ? getHeight() : imageHeight;
        float ratio = targetAspectRatio > 0 ? targetAspectRatio : imageWidth / imageHeight;
        float cropWidth = viewWidth;
        float cropHeight = viewWidth / ratio;
        if (cropHeight > viewHeight) {
            cropHeight = viewHeight;
            cropWidth = viewHeight * ratio;
        }
        r.set((viewWidth - cropWidth) / 2, (viewHeight - cropHeight) / 2, (viewWidth + cropWidth) / 2, (viewHeight + cropHeight) / 2);
        currentScale = Math.max(cropWidth / imageWidth, cropHeight / imageHeight);
        float left = r.centerX() - imageWidth * currentScale / 2;
        float top = r.centerY() - imageHeight * currentScale / 2;
        float right = left + imageWidth * currentScale;
        float bottom = top + imageHeight * currentScale;
        float[] corners = {left, top, right, top, right, bottom, left, bottom};
        System.arraycopy(corners, 0, a, 0, 8);
        Matrix matrix = new Matrix();
        matrix.setScale(currentScale, currentScale);
        matrix.postTranslate(left, top);
        setImageMatrix(matrix);
        if (transformImageListener != null) transformImageListener.onScale(currentScale);
    }
}
