package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.ixvoro.pdf.page.edit.SignatureAddActivity;
import com.ixvoro.pdf.page.image2pdf.CropActivity;
import com.ixvoro.pdf.page.photo.PicturePreviewActivity;

import java.util.ArrayList;

/**
 * The app's own activity-result contracts, which the build merged into one class, chosen by kind:
 * 5 draws a new signature (result: the new row's id), 7 crops the image at a path (result: the
 * cropped image's path), 8 previews a list of image urls (result: the list the user kept). A
 * screen that is left without a result gives null.
 */
public final class AppResultContract extends ActivityResultContract<Object, Object> {
    public final int kind;

    public AppResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 5:
                return new Intent(context, SignatureAddActivity.class);
            case 7:
                return new Intent(context, CropActivity.class).putExtra("path", (String) input);
            case 8:
                return new Intent(context, PicturePreviewActivity.class).putStringArrayListExtra("image_url", (ArrayList<String>) input);
            default:
                throw new IllegalArgumentException("No contract of kind " + kind);
        }
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        switch (kind) {
            case 5:
                return intent.getLongExtra("item_id", 0L);
            case 7:
                return intent.getStringExtra("path");
            default:
                return intent.getStringArrayListExtra("image_url");
        }
    }
}
