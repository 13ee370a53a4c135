package completepage;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.ixvoro.pdf.page.complete.ImportCompleteActivity;
import com.ixvoro.pdf.page.image2pdf.Image2PdfActivity;
import com.ixvoro.pdf.page.photo.CameraActivity;

import java.util.ArrayList;

/**
 * ImportCompleteActivity's results: mode 0, the camera permission (granted opens the camera);
 * mode 1, the images picked with the system picker, which go to Image2PdfActivity.
 */
public final class ImportResultCallback implements ActivityResultCallback {
    public final ImportCompleteActivity activity;
    public final int mode;

    public ImportResultCallback(ImportCompleteActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onActivityResult(Object result) {
        if (mode == 0) {
            if (Boolean.TRUE.equals(result)) {
                activity.startActivity(new Intent(activity, CameraActivity.class));
            }
            return;
        }
        ActivityResult picked = (ActivityResult) result;
        Intent data = picked.getData();
        if (picked.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> urls = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                urls.add(clipData.getItemAt(i).getUri().toString());
            }
        } else if (data.getData() != null) {
            urls.add(data.getData().toString());
        }
        activity.startActivity(new Intent(activity, Image2PdfActivity.class).putStringArrayListExtra("image_url", urls));
        activity.finish();
    }
}
