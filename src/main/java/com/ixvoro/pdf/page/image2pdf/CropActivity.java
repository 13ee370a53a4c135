/*
 * Lets the user crop one image before it goes into a PDF. initView swaps in a configured
 * GestureCropImageView and reads the source image's dimensions, so it can offer the image's own
 * aspect ratio in a horizontal list of output sizes. It then starts an asynchronous uCrop load of
 * the image. saveCroppedImage takes a snapshot of the view's crop rectangle, image bounds, scale
 * and angle, and runs a BitmapCropTask that writes a JPEG to the view's output path and reports to
 * a PermissionLambda callback. Back presses go through a save prompt, and defaultBackPressed
 * leaves without it.
 */
package com.ixvoro.pdf.page.image2pdf;

import com.yalantis.ucrop.model.CropParameters;
import com.yalantis.ucrop.model.ImageState;

import com.yalantis.ucrop.task.BitmapCropTask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.activity.ViewBindingActivity;
import kotlin.collections.CollectionsKt;
import app.binding.ImageCropBase;
import com.yalantis.ucrop.callback.OverlayViewChangeListener;
import app.image2pdf.CropInitializer;
import app.image2pdf.OutputSizeAdapter;
import app.lambda.PermissionLambda;


import app.keyboard.StatusBarUtils;
import app.ui.click.ClickListener;
import app.util.WeakCallback;

import com.ixvoro.pdf.local.model.OutputSizeItem;
import com.ixvoro.pdf.popup.SavePagePopup;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;

import kotlin.Lazy;

import kotlin.LazyKt;

import com.yalantis.ucrop.util.RectUtils;

public final class CropActivity extends ViewBindingActivity<ImageCropBase> {
    /**
     * Every crop is written in this format; saveCroppedImage copies it into the save options.
     */
    public static final Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    /**
     * The inputPath lazy yields a string that may be either a content URI or a plain file path;
     * initView resolves which one it is.
     */
    public final Lazy inputPath;
    public final Lazy outputUri;
    public float aspectRatio;
    public final Lazy adapter;
    public final PermissionLambda transformListener;

    public CropActivity() {
        super(2131558432);
        this.inputPath = LazyKt.lazy(new CropInitializer(this, 4));
        this.outputUri = LazyKt.lazy(new CropInitializer(this, 3));
        this.adapter = LazyKt.lazy(new CropInitializer(this, 0));
        // Created once in the constructor and attached to the crop view's transform events in
        // initView.
        this.transformListener = new PermissionLambda(this, 13);
    }

    /**
     * Must run after initView has loaded an image into the crop view, because it reads the view's
     * input and output paths and its displayed bitmap.
     */
    public static final void saveCroppedImage(CropActivity activity) {
        GestureCropImageView cropImageView = ((ImageCropBase) activity.getBinding()).cropView.getCropImageView();
        PermissionLambda cropCallback = new PermissionLambda(activity, 9);
        
        // Pending callbacks on the view are dropped and the image is fitted to the crop bounds
        // without animation first. That way the rectangle, scale and angle read below describe a
        // settled state rather than one caught mid-motion.
        cropImageView.removeCallbacks(cropImageView.w);
        cropImageView.removeCallbacks(cropImageView.x);
        cropImageView.setImageToWrapCropBounds(false);

        RectF cropRect = cropImageView.r;
        // trapToRect turns the image's current corner points into an axis-aligned bounding
        // rectangle.
        RectF currentImageRect = RectUtils.trapToRect(cropImageView.a);
        float currentScale = cropImageView.getCurrentScale();
        float currentAngle = cropImageView.getCurrentAngle();

        ImageState cropParams = new ImageState();
        cropParams.c = cropRect;
        cropParams.d = currentImageRect;
        cropParams.a = currentScale;
        cropParams.b = currentAngle;

        // The maximum output sizes are taken from the view, so changing them there also limits the
        // saved file.
        int maxSizeX = cropImageView.A;
        int maxSizeY = cropImageView.B;
        String imageInputPath = cropImageView.getImageInputPath();
        String imageOutputPath = cropImageView.getImageOutputPath();
        cropImageView.getExifInfo();

        CropParameters saveOptions = new CropParameters();
        saveOptions.a = maxSizeX;
        saveOptions.b = maxSizeY;
        saveOptions.c = compressFormat;
        saveOptions.d = 100;
        saveOptions.e = imageInputPath;
        saveOptions.f = imageOutputPath;
        saveOptions.g = cropImageView.getImageInputUri();
        saveOptions.h = cropImageView.getImageOutputUri();

        Context context = cropImageView.getContext();
        // The task crops the bitmap the view currently shows and runs off the main thread on the
        // shared thread pool. It reports to cropCallback, and this method returns without waiting
        // for it.
        Bitmap viewBitmap = cropImageView.getViewBitmap();
        BitmapCropTask cropSaveTask = new BitmapCropTask(context, viewBitmap, cropParams, saveOptions, cropCallback);
        cropSaveTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    // Runs the default back handling, skipping the save prompt.
    public static final void defaultBackPressed(CropActivity activity) {
        activity.invokeSuperBackPressed();
    }

    @Override
    public final void initView(Bundle bundle) {
        try {
            super.initView(bundle);
            StatusBarUtils.addStatusBarPadding(((ImageCropBase) getBinding()).root);

            RecyclerView outputList = ((ImageCropBase) getBinding()).outputList;
            // The list is horizontal and has item animations turned off, so the later
            // notifyDataSetChanged redraws it without animating.
            outputList.setLayoutManager(new LinearLayoutManager(outputList.getContext(), LinearLayoutManager.HORIZONTAL, false));
            outputList.setAdapter((OutputSizeAdapter) this.adapter.getValue());
            outputList.setItemAnimator(null);

            View[] onClickViews = {
                    ((ImageCropBase) getBinding()).leftButton,
                    ((ImageCropBase) getBinding()).centerButton,
                    ((ImageCropBase) getBinding()).rightButton,
                    ((ImageCropBase) getBinding()).extraButton,
                    ((ImageCropBase) getBinding()).confirmButton
            };
            // One ClickListener serves all five buttons, and null bindings are skipped so a
            // missing button leaves the others wired.
            ClickListener clickListener = new ClickListener(this, 13);
            for (View view : onClickViews) {
                if (view != null) view.setOnClickListener(clickListener);
            }

            try {
                UCropView cropView = ((ImageCropBase) getBinding()).cropView;
                // Replaces the UCropView's default image view with a freshly configured one. The
                // two listeners link it to the overlay in both directions: image bound changes set
                // the overlay's target ratio, and overlay drags set the image's crop rectangle.
                cropView.removeView(cropView.a);

                Context context = cropView.getContext();
                GestureCropImageView cropImageView = new GestureCropImageView(context, null, 0);

                cropImageView.I = true;
                cropImageView.J = true;
                cropImageView.K = true;
                cropImageView.L = 5;

                cropView.a = cropImageView;
                cropImageView.setCropBoundsChangeListener(cropView.b::setTargetAspectRatio);
                OverlayViewChangeListener overlayViewChangeListener = cropView.a::setCropRect;
                cropView.b.setOverlayViewChangeListener(overlayViewChangeListener);
                // Copies the overlay's current crop rectangle in so both sides start in agreement;
                // adding the view at index 0 keeps the image beneath the overlay in drawing order.
                cropView.a.setCropRect(cropView.getOverlayView().getCropViewRect());
                cropView.addView(cropView.a, 0);

                ((ImageCropBase) getBinding()).cropContainer.requestLayout();
                ((ImageCropBase) getBinding()).cropView.getOverlayView().setPadding(0, 0, 0, 0);

                // The view is read again through getCropImageView so that the listener and flags
                // land on the new view; scaling stays on and rotation stays off.
                GestureCropImageView cropImageView2 = ((ImageCropBase) getBinding()).cropView.getCropImageView();
                cropImageView2.setTransformImageListener(transformListener);
                cropImageView2.setScaleEnabled(true);
                cropImageView2.setRotateEnabled(false);
                cropImageView2.setPadding(0, 0, 0, 0);
            } catch (Throwable e) {
                // Any failure in this setup is wrapped and discarded, so the screen carries on
                // with whatever crop view is in place.
                kotlin.ResultKt.createFailure(e);
            }

            String inputPathValue = (String) this.inputPath.getValue();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputPathValue, "<get-path>(...)");
            Uri inputUri = Uri.parse(inputPathValue);

            String scheme = inputUri.getScheme();
            if (scheme == null || scheme.hashCode() != 951530617 || !scheme.equals("content")) {
                String inputPathValue2 = (String) this.inputPath.getValue();
                inputUri = FileProvider.getUriForFile(this, "com.ixvoro.pdf.provider", new File(inputPathValue2));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(inputUri, "getUriForFile(...)");
            }

            InputStream inputStream = getContentResolver().openInputStream(inputUri);
            BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
            // Only the bounds are decoded, so no pixel memory is allocated, and the stream is
            // closed in finally even if decoding throws.
            bitmapOptions.inJustDecodeBounds = true;
            try {
                BitmapFactory.decodeStream(inputStream, null, bitmapOptions);
            } finally {
                if (inputStream != null) inputStream.close();
            }

            int outWidth = bitmapOptions.outWidth;
            int outHeight = bitmapOptions.outHeight;
            // Width over height: for example, 3000 by 4000 gives 0.75. It is computed before the
            // size check but is only used when both sides are positive.
            float ratio = (float) outWidth / outHeight;

            GestureCropImageView cropImageView3 = ((ImageCropBase) getBinding()).cropView.getCropImageView();
            Uri outputUri = (Uri) this.outputUri.getValue();
            int maxBitmapSize = cropImageView3.getMaxBitmapSize();
            Context context2 = cropImageView3.getContext();

            // The full image loads asynchronously with both maximum dimensions set to the view's
            // maximum bitmap size, and the result reaches the view through WeakCallback. The
            // aspect ratio below is set without waiting for that load.
            WeakCallback weakCallback = new WeakCallback(cropImageView3);
            com.yalantis.ucrop.task.BitmapLoadTask bitmapLoadTask = new com.yalantis.ucrop.task.BitmapLoadTask(context2, inputUri, outputUri, maxBitmapSize, maxBitmapSize, weakCallback);
            bitmapLoadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);

            // If the bounds could not be read, the sizes are not positive. In that case no
            // own-ratio entry is added and a fixed ratio of 0.5625 (9 wide to 16 tall) is used
            // instead.
            if (outWidth > 0 && outHeight > 0) {
                OutputSizeAdapter cropAdapter = (OutputSizeAdapter) this.adapter.getValue();
                String string = getString(2131951859);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // Puts an entry carrying the image's own ratio in front of the adapter's existing
                // sizes and makes that ratio the initial target.
                List<OutputSizeItem> items = CollectionsKt.plus(
                        (Collection) CollectionsKt.listOf(new OutputSizeItem(2131755052, string, ratio)),
                        (Iterable) ((OutputSizeAdapter) this.adapter.getValue()).items
                );
                cropAdapter.setItems(items);
                ((OutputSizeAdapter) this.adapter.getValue()).notifyDataSetChanged();
                ((ImageCropBase) getBinding()).cropView.getCropImageView().setTargetAspectRatio(ratio);
            } else {
                ((ImageCropBase) getBinding()).cropView.getCropImageView().setTargetAspectRatio(0.5625f);
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked exceptions from opening or closing the stream,
            // leaves initView unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onBackPressed() {
        // Back shows the save prompt instead of closing; leaving without the prompt goes through
        // defaultBackPressed.
        SavePagePopup popup = new SavePagePopup(this);
        popup.primaryAction = new CropInitializer(this, 1);
        popup.secondaryAction = new CropInitializer(this, 2);
        popup.showPopupWindow();
    }

    @Override
    public final void onStop() {
        super.onStop();
        GestureCropImageView cropImageView = ((ImageCropBase) getBinding()).cropView.getCropImageView();
        // Drops the same pending view callbacks that saveCroppedImage clears, so none of them run
        // while the activity is stopped.
        cropImageView.removeCallbacks(cropImageView.w);
        cropImageView.removeCallbacks(cropImageView.x);
    }

    // Rethrows checked exceptions (such as from openInputStream) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown as it is; the return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    private void invokeSuperBackPressed() {
        // Reached only from defaultBackPressed, because the onBackPressed override never calls
        // super.
        super.onBackPressed();
    }

    // The names the app's other code uses for the members above.
    public float rotationDegrees;

    public static final void callSuperBackPressed(CropActivity activity) {
        defaultBackPressed(activity);
    }

    public static final void saveCrop(CropActivity activity) {
        saveCroppedImage(activity);
    }
}
