/*
 * Runs a CameraX camera screen, with a preview and an image-capture use case bound to this
 * activity's lifecycle. The first onResume creates an executor, registers a display listener and
 * posts CameraOpenRunnable onto the preview view. bindCamera picks 4:3 or 16:9 from the display
 * shape, builds both use cases with the display rotation, and binds them through cameraProvider,
 * showing a toast if the provider is missing or binding throws. onPause unbinds and sets
 * wasPaused, the next onResume rebinds the same use cases, and onDestroy shuts the executor down
 * and removes the display listener.
 */
package com.ixvoro.pdf.page.photo;

import callbacks.BackPressCallback;

import androidx.camera.core.impl.CameraConfigKeys;
import androidx.camera.core.impl.CaptureConfigKeys;
import androidx.camera.core.impl.ConfigOption;
import androidx.camera.core.impl.ConfigSnapshot;
import androidx.camera.core.impl.OptionsFactory;

import utils.ToastUtils;

import app.ads.activity.ViewBindingActivity;

import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.AppResultContract;

import app.binding.CameraPreviewBase;

import app.photo.ui.CameraZoomListener;

import app.ui.click.ClickListener;

import app.keyboard.StatusBarUtils;

import touch.PreviewTouchListener;

import results.PickerResultCallback;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import display.DisplayChangeListener;

import tasks.CameraOpenRunnable;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.back.BackPressHandler;

import photos.PhotoFactories;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.UseCaseBuilder;

public final class CameraActivity extends ViewBindingActivity<CameraPreviewBase> {
    /**
     * Must be set before bindCamera runs. While it is null, bindCamera only shows a toast, and a
     * rebinding onResume sets camera back to null.
     */
    public ProcessCameraProvider cameraProvider;
    /**
     * Non-null means the use cases were bound at least once. onPause and onResume use this to
     * choose between rebinding and first-time setup.
     */
    public Camera camera;
    public Preview preview;
    public ImageCapture imageCapture;
    /**
     * onPause sets this only when a camera is bound, so onResume rebinds only after such a pause.
     */
    public boolean wasPaused = false;
    /**
     * Created as a cached thread pool on a first-time onResume and shut down in onDestroy. After
     * shutdown it finishes queued tasks but accepts no new ones.
     */
    public ExecutorService cameraExecutor;
    public final Lazy cameraSelector$delegate = LazyKt.lazy(PhotoFactories.CAMERA_SELECTOR);
    public ScaleGestureDetector scaleGestureDetector;

    /**
     * Registered on each onResume that finds no bound camera, and unregistered in onDestroy.
     */
    public final DisplayChangeListener displayListener = new DisplayChangeListener(this, 1);
    public final Lazy displayManager$delegate = LazyKt.lazy(PhotoFactories.DISPLAY_MANAGER);
    /**
     * Starts empty, and getPhotoList returns this same list rather than a copy.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Registered in a field initializer, which runs before the activity starts, as
     * registerForActivityResult requires.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new AppResultContract(8),
            new PickerResultCallback(this, 6));
    public static final int initialMode;

    static {
            initialMode = 0;
    }
    public CameraActivity() {
        super(2131558430);
    }

    public static final void callSuperOnBackPressed(CameraActivity cameraActivity) {
        cameraActivity.super$onBackPressed();
    }

    @Override
    public final void initView(Bundle bundle) {

        super.initView(bundle);

        StatusBarUtils.addStatusBarPadding(((CameraPreviewBase)getBinding()).backButton);

        scaleGestureDetector = new ScaleGestureDetector(this, new CameraZoomListener(this));
        ((CameraPreviewBase)getBinding()).rootLayout.setOnTouchListener(new PreviewTouchListener(this,1));

        View[] viewArr = {((CameraPreviewBase)getBinding()).backButton, ((CameraPreviewBase) getBinding()).switchButton, ((CameraPreviewBase)getBinding()).flashButton, ((CameraPreviewBase)getBinding()).galleryButton, ((CameraPreviewBase)getBinding()).shutterButton};
        ClickListener clickListener = new ClickListener(this, 20);
        for (int i = 0; i < 5; i++) {
            View view = viewArr[i];
            if (view != null) {
                view.setOnClickListener(clickListener);
            }
        }
    }


    public final void bindCamera() {
        int pictureSize;
        // Both the rotation and the metrics come from the display that the preview view is
        // attached to, so this method must run after that view is attached.
        int rotation = ((CameraPreviewBase)getBinding()).previewView.getDisplay().getRotation();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((CameraPreviewBase)getBinding()).previewView.getDisplay().getRealMetrics(displayMetrics);
        double d = (double) Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
        double d2 = (double) Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Comparing on a log scale treats wider and narrower shapes alike. A 2400x1080 screen
        // gives log(2.22) ≈ 0.80, which is 0.51 from log(4/3) ≈ 0.29 but only 0.22 from log(16/9)
        // ≈ 0.58, so 16:9 wins. A tie goes to 4:3 because of the <=.
        double dLog = Math.log(d / d2);
        // Chọn tỉ lệ gần nhất: 0 = 4:3, 1 = 16:9
        if (Math.abs(dLog - Math.log(1.3333333333333333d)) <= Math.abs(dLog - Math.log(1.7777777777777777d))) {
            pictureSize = 0;
        } else {
            pictureSize = 1;
        }

        // The preview's options are the chosen ratio, plus the display rotation as both the target
        // rotation and the output rotation.
        UseCaseBuilder configBuilder = new UseCaseBuilder(1);

        if (pictureSize == -1) {
            pictureSize = 0;
        }
        ConfigOption aspectRatioOption = CameraConfigKeys.ASPECT_RATIO;
        configBuilder.options.insertOption(aspectRatioOption, pictureSize);
        ConfigOption targetRotationOption = CameraConfigKeys.TARGET_ROTATION;
        configBuilder.options.insertOption(targetRotationOption, rotation);
        configBuilder.options.insertOption(CameraConfigKeys.OUTPUT_ROTATION, rotation);
        OptionsFactory previewConfig = new OptionsFactory(ConfigSnapshot.from(configBuilder.options));
        CameraConfigKeys.validateConfig(previewConfig);
        Preview newPreview = new Preview(previewConfig);
        // The surface provider executor is set directly here, but the surface provider itself is
        // attached only after binding succeeds.
        newPreview.surfaceProviderExecutor = Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
        preview = newPreview;

        // The capture use case gets the same ratio and target rotation, plus capture mode 0.
        UseCaseBuilder configBuilder2 = new UseCaseBuilder(0);

        if (pictureSize == -1) {
            pictureSize = 0;
        }
        configBuilder2.options.insertOption(aspectRatioOption, pictureSize);
        configBuilder2.options.insertOption(targetRotationOption, rotation);
        configBuilder2.options.insertOption(CaptureConfigKeys.CAPTURE_MODE, 0);

        imageCapture = configBuilder2.build();

        ProcessCameraProvider processCameraProvider = cameraProvider;
        // With no provider, the new use cases stay in the fields but nothing is bound.
        if (processCameraProvider == null) {
            ToastUtils.show(getString(2131951721));
            return;
        }
        try {
            // Unbinding first drops any use cases bound earlier, so the new preview and capture
            // replace them instead of adding to them.
            processCameraProvider.unbindAll();
            processCameraProvider = cameraProvider;
            // The camera selector is created on the first bind and reused on every later bind,
            // including the rebind in onResume.
            camera = processCameraProvider != null ? processCameraProvider.bindToLifecycle(this, (CameraSelector) cameraSelector$delegate.getValue(), preview, imageCapture) : null;
            Preview currentPreview = this.preview;
            if (currentPreview != null) {
                // Reached only if bindToLifecycle returned. If it throws, the catch shows the same
                // toast as the no-provider case, and camera keeps its previous value.
                currentPreview.setSurfaceProvider(((CameraPreviewBase)getBinding()).previewView.getSurfaceProvider());
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(getString(2131951721));
        }
    }

    @Override
    public final void onBackPressed() {
        // Back presses go through BackPressHandler. Other classes reach the default behaviour only
        // through callSuperOnBackPressed or invokeSuperBackPressed.
        BackPressHandler.handle(this, new BackPressCallback(this,11));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ExecutorService executorService = cameraExecutor;
        if (executorService != null) {
            executorService.shutdown();
        }
        ((DisplayManager) displayManager$delegate.getValue()).unregisterDisplayListener(displayListener);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Skipped when nothing was ever bound, so wasPaused stays false and the next onResume
        // takes the first-time path.
        if (camera != null) {
            wasPaused = true;
            ProcessCameraProvider processCameraProvider = cameraProvider;
            if (processCameraProvider != null) {
                processCameraProvider.unbindAll();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A camera was bound before: rebind only if onPause unbound it, otherwise do nothing.
        if (camera != null) {
            if (wasPaused) {
                wasPaused = false;
                ProcessCameraProvider processCameraProvider = cameraProvider;
                // Reuses the preview and capture built by the last bindCamera. A null provider
                // leaves camera null, which sends the next onResume down the first-time path.
                camera = processCameraProvider != null ? processCameraProvider.bindToLifecycle(this, (CameraSelector) cameraSelector$delegate.getValue(), preview, imageCapture) : null;
                return;
            }
            return;
        }
        // The first-time path repeats on every resume while camera is still null, and this check
        // keeps the existing executor from being replaced. The open task is posted to the preview
        // view, so it runs on the main thread once that view is attached.
        if (cameraExecutor == null) {
            cameraExecutor = Executors.newCachedThreadPool();
        }
        ((DisplayManager) displayManager$delegate.getValue()).registerDisplayListener(displayListener, null);
        ((CameraPreviewBase)getBinding()).previewView.post(new CameraOpenRunnable(this, 1));
    }

    private void super$onBackPressed() {
        super.onBackPressed();
    }

    // The names the app's other code uses for the members above.
    public final ArrayList<String> getPhotoList() {
        return imageUrls;
    }

    public final ActivityResultLauncher getPreviewLauncher() {
        return permissionLauncher;
    }

    public static final void invokeSuperBackPressed(CameraActivity cameraActivity) {
        callSuperOnBackPressed(cameraActivity);
    }
}
