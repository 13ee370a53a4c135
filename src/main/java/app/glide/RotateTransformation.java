package app.glide;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Glide transformation that turns the image by an angle in degrees (clockwise). */
public final class RotateTransformation extends BitmapTransformation {
    private final float angle;

    public RotateTransformation(float angle) {
        this.angle = angle;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RotateTransformation && ((RotateTransformation) other).angle == angle;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(angle) + 31;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(("app.glide.RotateTransformation" + angle).getBytes(StandardCharsets.UTF_8));
    }
}
