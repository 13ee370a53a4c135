/*
 * Stand-in for com.yalantis.ucrop.view.TransformImageView (uCrop, not served): an image view whose
 * image is loaded from a Uri (BitmapLoadTask) and laid out by its subclass. Members keep the
 * names the app's code uses: a = the image's four corners in view coordinates.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.yalantis.ucrop.model.ExifInfo;

public class TransformImageView extends ImageView {
    public final float[] a = new float[8];
    public Bitmap bitmap;
    public Uri imageInputUri;
    public Uri imageOutputUri;
    public String imageInputPath;
    public String imageOutputPath;
    public ExifInfo exifInfo;
    protected float currentAngle;
    protected float currentScale = 1f;
    protected TransformImageListener transformImageListener;

    public TransformImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        this.transformImageListener = listener;
    }

    public TransformImageListener transformListener() {
        return transformImageListener;
    }

    public int getMaxBitmapSize() {
        return 4096;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        super.setImageBitmap(bitmap);
        layoutImage();
        if (transformImageListener != null) transformImageListener.onLoadComplete();
    }

    /** Places the image in the view; the crop view places it under its crop rectangle. */
    protected void layoutImage() {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    public Uri getImageInputUri() {
        return imageInputUri;
    }

    public Uri getImageOutputUri() {
        return imageOutputUri;
    }

    public String getImageInputPath() {
        return imageInputPath;
    }

    public String getImageOutputPath() {
        return imageOutputPath;
    }

    public ExifInfo getExifInfo() {
        return exifInfo;
    }

    public Bitmap getViewBitmap() {
        return bitmap;
    }

    public float getCurrentScale() {
        return currentScale;
    }

    public float getCurrentAngle() {
        return currentAngle;
    }

    /** Turns the image by the given degrees (clockwise). */
    public void postRotate(float deltaAngle) {
        if (bitmap == null) return;
        currentAngle = (currentAngle + deltaAngle) % 360f;
        Matrix matrix = new Matrix();
        matrix.postRotate(deltaAngle);
        Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        if (transformImageListener != null) transformImageListener.onRotate(currentAngle);
        this.bitmap = turned;
        super.setImageBitmap(turned);
        layoutImage();
    }

    public interface TransformImageListener {
        void onLoadComplete();

        void onLoadFailure(Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }
}
