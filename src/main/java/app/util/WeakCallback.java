package app.util;

import android.graphics.Bitmap;
import android.net.Uri;

import com.yalantis.ucrop.callback.BitmapLoadCallback;
import com.yalantis.ucrop.model.ExifInfo;
import com.yalantis.ucrop.view.TransformImageView;

import java.lang.ref.WeakReference;

/**
 * Hands a decoded image to the crop image view it was loaded for, held weakly so a screen that is
 * gone is not kept; a failed load goes to the view's transform listener.
 */
public final class WeakCallback implements BitmapLoadCallback {
    public final WeakReference<TransformImageView> view;

    public WeakCallback(TransformImageView view) {
        this.view = new WeakReference<>(view);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ExifInfo exifInfo, Uri imageInputUri, Uri imageOutputUri) {
        TransformImageView imageView = view.get();
        if (imageView == null) return;
        imageView.imageInputUri = imageInputUri;
        imageView.imageOutputUri = imageOutputUri;
        imageView.imageInputPath = imageInputUri.getPath();
        imageView.imageOutputPath = imageOutputUri.getPath();
        imageView.exifInfo = exifInfo;
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onFailure(Exception bitmapWorkerException) {
        TransformImageView imageView = view.get();
        if (imageView != null && imageView.transformListener() != null) {
            imageView.transformListener().onLoadFailure(bitmapWorkerException);
        }
    }
}
