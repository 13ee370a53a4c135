/*
 * Stand-in for com.yalantis.ucrop.view.GestureCropImageView (uCrop, not served): crops the turned
 * image to the target aspect ratio, centred and narrowed by the current scale, and writes it to
 * the output Uri.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.FileOutputStream;
import java.io.OutputStream;

public class GestureCropImageView extends TransformImageView {
    private float targetAspectRatio;
    private boolean scaleEnabled = true;
    private boolean rotateEnabled = true;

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
        this.scaleEnabled = scaleEnabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    /** Width over height of the crop; 0 keeps the image's own ratio. */
    public void setTargetAspectRatio(float targetAspectRatio) {
        this.targetAspectRatio = targetAspectRatio;
    }

    /** The stand-in runs no animations, so there is nothing to cancel. */
    public void cancelAllAnimations() {
    }

    public void cropAndSaveImage(Bitmap.CompressFormat format, int quality, BitmapCropCallback callback) {
        try {
            Bitmap source = turnedBitmap();
            int width = source.getWidth();
            int height = source.getHeight();
            float ratio = targetAspectRatio > 0 ? targetAspectRatio : (float) width / height;
            int cropWidth = width;
            int cropHeight = Math.round(width / ratio);
            if (cropHeight > height) {
                cropHeight = height;
                cropWidth = Math.round(height * ratio);
            }
            cropWidth = Math.max(1, Math.round(cropWidth / currentScale));
            cropHeight = Math.max(1, Math.round(cropHeight / currentScale));
            int left = (width - cropWidth) / 2;
            int top = (height - cropHeight) / 2;
            Bitmap cropped = Bitmap.createBitmap(source, left, top, cropWidth, cropHeight);
            try (OutputStream out = new FileOutputStream(imageOutputUri.getPath())) {
                cropped.compress(format, quality, out);
            }
            callback.onBitmapCropped(imageOutputUri, left, top, cropWidth, cropHeight);
        } catch (Exception e) {
            callback.onCropFailure(e);
        }
    }
}
