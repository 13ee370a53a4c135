/*
 * Builds one PDF from a list of image references inside a coroutine. Each entry is decoded to a
 * bitmap and drawn onto its own page sized to the bitmap's pixels, then the document is written to
 * the output path held by the activity. The job never suspends, so it runs to completion in a
 * single invokeSuspend call on whatever dispatcher launched it. Any failure, from a missing file
 * to a null decode, is caught, printed and shown as a failed-to-create toast, and the job still
 * returns Unit.
 */
package app.image2pdf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import utils.ToastUtils;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.image2pdf.Image2PDFLoadingActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public final class ImagesToPdfSaveJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Image2PDFLoadingActivity this$0;

    public ImagesToPdfSaveJob(Image2PDFLoadingActivity image2PDFLoadingActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = image2PDFLoadingActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ImagesToPdfSaveJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImagesToPdfSaveJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons postcheckResult = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        Image2PDFLoadingActivity image2PDFLoadingActivity = this.this$0;
        // The image list and output path come from the activity's lazy values, so they are read
        // once; the loading animation reads the same list.
        List mlist = (ArrayList) image2PDFLoadingActivity.firstLazy.getValue();
        String str = (String) image2PDFLoadingActivity.secondLazy.getValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "access$getPath(...)");

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mlist, "pathList");
        try {
            PdfDocument pdfDocument = new PdfDocument();
            try {
            int i = 0;
            for (Object obj2 : mlist) {
                // Page numbers start at 1 because the counter is increased before the first page
                // is created.
                i++;
                Uri uri = Uri.parse((String) obj2);
                Bitmap bitmap;
                String path = uri.getPath();
                File file = new File(path);
                // Entries whose path exists on disk are decoded directly; all others, such as
                // content URIs, are opened through the content resolver.
                if (file.exists()) {
                    bitmap = BitmapFactory.decodeFile(path);
                    // A null decode result throws here and ends the whole job through the outer
                    // catch.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "decodeFile(...)");
                } else {
                    InputStream openInputStream = image2PDFLoadingActivity.getContentResolver().openInputStream(uri);
                    try {
                        bitmap = BitmapFactory.decodeStream(openInputStream);
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(openInputStream, th);
                        throw th;
                    }
                    kotlin.io.CloseableKt.closeFinally(openInputStream, null);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "use(...)");
                }
                // The page size equals the bitmap size, so a 1080 by 1920 image gives a 1080 by
                // 1920 page and is drawn unscaled from the top-left corner.
                PdfDocument.Page startPage = pdfDocument.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), i).create());
                Canvas canvas = startPage.getCanvas();
                Paint paint = new Paint();

                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                pdfDocument.finishPage(startPage);
            }
            // The output stream is closed first, then the document in the outer finally, whether
            // or not writing succeeds.
            File file = new File(str);
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                pdfDocument.writeTo(fileOutputStream);
            } finally {
                fileOutputStream.close();
            }
            } finally {
                pdfDocument.close();
            }
            result = unit;
        } catch (Throwable th) {
            result = kotlin.ResultKt.createFailure(th);
        }
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (error != null) {

            error.printStackTrace();

            ToastUtils.show(image2PDFLoadingActivity.getString(R.string.failed_to_create_pdf));
        }
        return unit;
    }
}
