package app.filelist;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.binding.BannerBindingBase;
import app.binding.ImageCropBase;

import com.ixvoro.pdf.local.model.ImageWithAngle;
import com.ixvoro.pdf.local.model.OutputSizeItem;
import com.ixvoro.pdf.page.image2pdf.CropActivity;
import com.ixvoro.pdf.page.image2pdf.Image2PdfActivity;
import com.ixvoro.pdf.page.image2pdf.ImageEditActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Callbacks of the image-to-PDF screens, chosen by kind: 1, an output size picked on CropActivity,
 * sets the crop's aspect ratio; 2, the images picked with the system picker for
 * Image2PdfActivity, join its list; 3, an image cropped for ImageEditActivity replaces the page
 * shown.
 */
public final class HomeTabsCallback extends Lambda implements Function2, ActivityResultCallback {
    public final Object target;
    public final int kind;

    public HomeTabsCallback(Object target, int kind) {
        super(2);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item, Object position) {
        CropActivity activity = (CropActivity) target;
        activity.aspectRatio = ((OutputSizeItem) item).getSize();
        ((ImageCropBase) activity.getBinding()).cropView.getCropImageView().setTargetAspectRatio(activity.aspectRatio);
        return Unit.INSTANCE;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (kind == 2) {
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
            ((Image2PdfActivity) target).onNewIntent(new Intent().putStringArrayListExtra("image_url", urls));
        } else if (result != null) {
            ImageEditActivity activity = (ImageEditActivity) target;
            BannerBindingBase binding = (BannerBindingBase) activity.getBinding();
            ((ImageWithAngle) activity.getPageList().get(binding.bannerPager.getCurrentItem())).setPath((String) result);
            binding.bannerPager.refreshData(activity.getPageList());
        }
    }
}
