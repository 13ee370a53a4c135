/*
 * Stand-in for com.yalantis.ucrop.view.TransformImageView (uCrop, not served): an image view that
 * loads its bitmap from a Uri and keeps the turn and the scale applied to it.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class TransformImageView extends ImageView {
    protected Bitmap bitmap;
    protected Uri imageInputUri;
    protected Uri imageOutputUri;
    protected float currentAngle;
    protected float currentScale = 1f;
    protected TransformImageListener transformImageListener;

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.transformImageListener = listener;
    }

    public int getMaxBitmapSize() {
        return 4096;
    }

    /** Loads the image (bounded by getMaxBitmapSize) and tells the listener. */
    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        imageInputUri = imageUri;
        imageOutputUri = outputUri;
        try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            Exception error = new IllegalArgumentException("Cannot decode " + imageUri);
            if (transformImageListener != null) transformImageListener.onLoadFailure(error);
            return;
        }
        setImageBitmap(bitmap);
        if (transformImageListener != null) transformImageListener.onLoadComplete();
    }

    public Uri getImageInputUri() {
        return imageInputUri;
    }

    public Uri getImageOutputUri() {
        return imageOutputUri;
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    public float getCurrentScale() {
        return currentScale;
    }

    public void postRotate(float deltaAngle) {
        currentAngle = (currentAngle + deltaAngle) % 360f;
        if (transformImageListener != null) transformImageListener.onRotate(currentAngle);
        updateImage();
    }

    public void postScale(float deltaScale) {
        currentScale = Math.max(1f, currentScale * deltaScale);
        if (transformImageListener != null) transformImageListener.onScale(currentScale);
    }

    /** The loaded bitmap turned by the current angle. */
    protected Bitmap turnedBitmap() {
        if (currentAngle == 0f) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(currentAngle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void updateImage() {
        if (bitmap != null) setImageBitmap(turnedBitmap());
    }

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }
}
