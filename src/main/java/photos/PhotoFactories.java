package photos;

import androidx.camera.core.CameraSelector;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Shared initializers of the photo screens' lazy values, chosen by kind. */
public final class PhotoFactories extends Lambda implements Function0 {
    /** AllPhotoActivity's list of the pictures shown. */
    public static final PhotoFactories FOLDER_LIST = new PhotoFactories(0);
    /** CameraActivity's lens: the back camera. */
    public static final PhotoFactories CAMERA_SELECTOR = new PhotoFactories(1);
    /** CameraActivity's DisplayManager, to follow the display's rotation. */
    public static final PhotoFactories DISPLAY_MANAGER = new PhotoFactories(2);

    public final int kind;

    public PhotoFactories(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new ArrayList();
            case 1:
                return CameraSelector.DEFAULT_BACK_CAMERA;
            default:
                return com.bumptech.glide.c_2.e().getSystemService("display");
        }
    }
}
