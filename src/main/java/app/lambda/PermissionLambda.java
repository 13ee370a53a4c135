package app.lambda;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixvoro.pdf.page.image2pdf.CropActivity;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.TransformImageView;

/**
 * The crop screen's listeners, chosen by kind: 9 hands the cropped image's path back under "path"
 * and closes the screen; 13 follows the image load and closes the screen when it fails.
 */
public final class PermissionLambda implements BitmapCropCallback, TransformImageView.TransformImageListener {
    public final CropActivity activity;
    public final int kind;

    public PermissionLambda(CropActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("path", resultUri.getPath()));
        activity.finish();
    }

    @Override
    public void onCropFailure(Throwable t) {
        t.printStackTrace();
        activity.finish();
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onLoadFailure(Exception e) {
        e.printStackTrace();
        activity.finish();
    }

    @Override
    public void onRotate(float currentAngle) {
    }

    @Override
    public void onScale(float currentScale) {
    }
}
