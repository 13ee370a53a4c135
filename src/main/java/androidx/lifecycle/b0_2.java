package androidx.lifecycle;

import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import app.binding.CameraPreviewBase;
import app.view.ViewUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixvoro.pdf.page.photo.CameraActivity;

import java.io.File;

import utils.ToastUtils;

/**
 * The app's capture callback, which the build placed beside Lifecycle (kind 12, CameraActivity):
 * a saved picture joins the activity's photo list, its count shows and the gallery button shows the
 * picture; a failed capture says so.
 */
public final class b0_2 implements ImageCapture.OnImageSavedCallback {
    public final int kind;
    public final CameraActivity activity;
    public final File file;

    public b0_2(int kind, CameraActivity activity, File file, CameraActivity owner, boolean flag) {
        this.kind = kind;
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults outputFileResults) {
        activity.runOnUiThread(() -> {
            activity.imageUrls.add(file.getAbsolutePath());
            CameraPreviewBase binding = (CameraPreviewBase) activity.getBinding();
            binding.photoCount.setVisibility(View.VISIBLE);
            binding.photoCount.setText(String.valueOf(activity.imageUrls.size()));
            Glide.with(activity).load(file.getAbsolutePath())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(ViewUtils.dpToPx(2.0f))))
                    .into(binding.galleryButton);
        });
    }

    @Override
    public void onError(ImageCaptureException exception) {
        activity.runOnUiThread(() -> ToastUtils.show(activity.getString(com.ixvoro.pdf.R.string.save_image_failed)));
    }
}
