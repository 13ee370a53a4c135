/*
 * Bakes each page's rotation into a new image file. Pages with a non-zero angle are loaded through
 * Glide with a rotate transformation and saved as JPEG in the cache directory, and their path is
 * replaced with the new file. Pages with angle 0 keep their path. The work blocks on Glide's
 * result without suspending, and any exception is rethrown unchanged through sneakyThrow.
 */
package app.image2pdf;

import android.content.Context;
import android.graphics.Bitmap;

import app.glide.RotateTransformation;
import com.ixvoro.pdf.local.model.ImageWithAngle;
import com.ixvoro.pdf.page.image2pdf.ImageEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public final class RotatedImageSaveJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ImageEditActivity this$0;

    public RotatedImageSaveJob(ImageEditActivity imageEditActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = imageEditActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new RotatedImageSaveJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RotatedImageSaveJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            kotlin.coroutines.intrinsics.CoroutineSingletons postcheckResult = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            kotlin.ResultKt.throwOnFailure(obj);
            int i = ImageEditActivity.defaultIndex;
            ImageEditActivity imageEditActivity = this.this$0;
            // Entries are updated in place, so the activity's page list sees the new paths.
            for (ImageWithAngle imageWithAngle : (List<ImageWithAngle>) imageEditActivity.getPageList()) {
                if (imageWithAngle.getAngle() != 0.0f) {
                    String path = imageWithAngle.getPath();
                    float angle = imageWithAngle.getAngle();
                    com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(imageEditActivity);
                    com.bumptech.glide.RequestBuilder<Bitmap> request = requestManager.asBitmap().load(path).transform(new RotateTransformation(angle));
                    // submit().get() blocks until Glide delivers the rotated bitmap, so this must
                    // run off the main thread.
                    Bitmap bitmap = request.submit().get();

                    // The file is new and named by the current time in milliseconds, so the source
                    // image is never overwritten.
                    File file = new File(imageEditActivity.getCacheDir(), System.currentTimeMillis() + ".jpg");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        // The image is written at JPEG quality 90 on a 0 to 100 scale.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                    } catch (Throwable th) {
                        kotlin.io.CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    // The stream is closed on success and on failure, and a failure is rethrown
                    // after closing.
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, null);

                    String absolutePath = file.getAbsolutePath();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    imageWithAngle.setPath(absolutePath);
                }
            }
            return unit;
        } catch (Throwable th) {
            // Checked exceptions, such as those from get(), pass through unchanged instead of
            // being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
