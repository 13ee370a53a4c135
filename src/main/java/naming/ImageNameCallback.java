package naming;

import android.content.Intent;
import android.os.Environment;

import com.blankj.utilcode.util.ActivityUtils;
import com.ixvoro.pdf.page.image2pdf.Image2PDFLoadingActivity;
import com.ixvoro.pdf.page.image2pdf.Image2PdfActivity;
import com.ixvoro.pdf.page.image2pdf.ImageEditActivity;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Image2PdfActivity's file name callback (kind 7): the pictures in their order, less the add-more
 * entry at the end, go to the loading screen that writes Documents/AIPDFReader/<name>.pdf; the
 * page editor and this screen close.
 */
public final class ImageNameCallback extends Lambda implements Function1 {
    public final Image2PdfActivity activity;
    public final int kind;

    public ImageNameCallback(Image2PdfActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object name) {
        ArrayList imageList = new ArrayList(activity.getImageList());
        CollectionsKt.removeLast(imageList);
        File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader");
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        String outputPath = outputDir.getAbsolutePath() + "/" + name + ".pdf";
        try {
            Intent loadingIntent = new Intent(activity, Image2PDFLoadingActivity.class);
            loadingIntent.putExtra("name", outputPath);
            loadingIntent.putStringArrayListExtra("image_url", imageList);
            activity.startActivity(loadingIntent);
        } catch (Throwable launchError) {
            launchError.printStackTrace();
        }
        if (ActivityUtils.isActivityExistsInStack(ImageEditActivity.class)) {
            ActivityUtils.finishActivity(ImageEditActivity.class);
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
