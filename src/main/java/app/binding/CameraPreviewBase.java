package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Fields of activity_camera: the preview, the camera buttons and the count of photos taken.
 */
public abstract class CameraPreviewBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ImageView backButton;

    public final ImageView flashButton;

    public final ImageView galleryButton;

    public final ImageView shutterButton;

    public final ImageView switchButton;

    public final PreviewView previewView;

    public final TextView photoCount;

    public CameraPreviewBase(View root, ConstraintLayout rootLayout, ImageView backButton, ImageView flashButton, ImageView galleryButton, ImageView shutterButton, ImageView switchButton, PreviewView previewView, TextView photoCount) {
        super(root, 0, null);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.flashButton = flashButton;
        this.galleryButton = galleryButton;
        this.shutterButton = shutterButton;
        this.switchButton = switchButton;
        this.previewView = previewView;
        this.photoCount = photoCount;
    }
}
