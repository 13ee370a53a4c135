package results;

import androidx.activity.result.ActivityResultCallback;

import app.binding.CameraPreviewBase;

import com.ixvoro.pdf.page.photo.AllPhotoActivity;
import com.ixvoro.pdf.page.photo.CameraActivity;

import java.util.ArrayList;

import launcher.ActivityLauncher;

/**
 * Activity results of the photo screens, chosen by kind: 5, the camera permission asked by
 * AllPhotoActivity, opens the camera when granted; 6, the preview opened by CameraActivity, keeps
 * the pictures the user left there.
 */
public final class PickerResultCallback implements ActivityResultCallback {
    public final Object target;
    public final int kind;

    public PickerResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 5:
                if (Boolean.TRUE.equals(result)) {
                    ActivityLauncher.launch((AllPhotoActivity) target, CameraActivity.class);
                }
                break;
            default:
                if (result != null) {
                    CameraActivity activity = (CameraActivity) target;
                    activity.imageUrls.clear();
                    activity.imageUrls.addAll((ArrayList<String>) result);
                    ((CameraPreviewBase) activity.getBinding()).photoCount.setText(String.valueOf(activity.imageUrls.size()));
                }
                break;
        }
    }
}
