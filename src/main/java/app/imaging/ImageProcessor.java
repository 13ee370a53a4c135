/*
 * Turns a capture request into a ProcessedImage, and also acts as a value provider whose get()
 * returns one stored value chosen by classId. apply() reads EXIF from JPEG frames. When
 * ConfigRegistry has no CameraConfig entry, it folds the EXIF rotation into the crop rectangle,
 * output size and matrix. Otherwise it passes the request's crop data through unchanged.
 * PerfLogger shares the instance held in defaultInstance.
 */
package app.imaging;

import runner.CropInfo;
import runner.ProcessingRequest;

import audience.ValueProvider;

import capture.CaptureConfig;
import capture.CaptureDefaults;
import capture.CaptureResultState;

import config.CameraConfig;
import config.ConfigRegistry;

import transform.ExifHolder;
import transform.TransformSpec;
import transform.TransformUtils;

import exif.ExifReader;

import camera2.Camera2ImageInfo;

import processing.ProcessedImage;

import app.items.FontFinder;

import com.google.android.gms.internal.measurement.A3;
import com.google.android.gms.internal.measurement.W2_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.Y2_2;
import com.google.android.gms.internal.measurement.Z2_2;
import com.google.android.gms.internal.measurement.a3_2;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.b4;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d3;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j3;
import com.google.android.gms.internal.measurement.k3;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import image.ImageProcessingException;
import image.ImageProxy;

public final class ImageProcessor implements ValueProvider {
    /**
     * Selects the branch get() takes; apply() ignores it. PerfLogger's shared instance uses 0,
     * which falls to the default branch.
     */
    public final int classId;
    /**
     * Created lazily by PerfLogger under the class lock, with classId 0.
     */
    public static ImageProcessor defaultInstance;
    public static ImageProcessor cachedInstance;

    public ImageProcessor(int classId) {
        this.classId = classId;
    }

    /**
     * Deletes any existing file2 first so the rename has a free destination. The delete result is
     * ignored, so a failed delete surfaces as a failed rename, which throws with the target path.
     */
    public static Uri overwriteFile(File file, File file2) throws ImageProcessingException {
        if (file2.exists()) {
            file2.delete();
        }
        if (file.renameTo(file2)) {
            return Uri.fromFile(file2);
        }
        throw new ImageProcessingException("Failed to overwrite the file: " + file2.getAbsolutePath(), null);
    }

    /**
     * A thread without a Looper gets null from myLooper(), so it reports false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Expects a ProcessingRequest; any other object fails the cast, and the outer catch rethrows
     * that unchanged. JPEG frames must carry readable EXIF or the call fails.
     */
    public Object apply(Object obj) {
        try {
            ExifHolder exifHolder;
            ProcessingRequest processingRequest = (ProcessingRequest) obj;
            ImageProxy imageProxy = processingRequest.imageProxy;
            // 256 is the JPEG format. Only JPEG data is parsed for EXIF; other formats continue
            // with a null holder.
            if (imageProxy.getFormat() == 256) {
                try {
                    TransformSpec transformSpec = ExifHolder.defaultSpec;
                    ByteBuffer buffer = imageProxy.getPlanes()[0].getBuffer();
                    ((Buffer) buffer).rewind();
                    // The array is sized to the buffer's whole capacity, read from position 0
                    // after the rewind, so the full encoded image reaches the EXIF reader.
                    byte[] bArr = new byte[buffer.capacity()];
                    buffer.get(bArr);
                    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
                    exifHolder = new ExifHolder(new ExifReader(byteArrayInputStream));
                    ((Buffer) imageProxy.getPlanes()[0].getBuffer()).rewind();
                } catch (IOException e) {
                    throw new ImageProcessingException("Failed to extract EXIF data.", e);
                }
            } else {
                exifHolder = null;
            }
            // Rotation is folded in only when the registry holds no CameraConfig entry; with one,
            // the request's crop data is used as is.
            boolean rotateByExif = false;
            if (ConfigRegistry.lookup.get(CameraConfig.class) != null) {
                CaptureConfig captureConfig = CaptureDefaults.defaultConfig;
            } else {
                rotateByExif = true;
            }
            CropInfo cropInfo = processingRequest.cropInfo;
            if (rotateByExif && imageProxy.getFormat() == 256) {
                FontFinder.checkNotNull(exifHolder, "JPEG image must have exif.");
                Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
                // This is the rotation still owed after what the EXIF tag records. For example,
                // crop rotation 90 with EXIF 90 gives 0, and the size is kept. Crop rotation 0
                // with EXIF 90 gives -90, which (-90 % 360 + 360) % 360 turns into 270 for the
                // swap test.
                int exifRotation = cropInfo.rotation - exifHolder.getRotationDegrees();
                // When isSwapped reports true for the normalized angle, width and height trade
                // places; a 4000x3000 frame becomes 3000x4000.
                Size rotateSize = TransformUtils.isSwapped((exifRotation % 360 + 360) % 360) ? new Size(size.getHeight(), size.getWidth()) : size;
                // Maps the source frame onto the output frame. The raw, possibly negative
                // exifRotation goes in here; only the swap test uses the normalized value.
                Matrix transform = TransformUtils.getTransform(new RectF(0.0f, 0.0f, size.getWidth(), size.getHeight()), new RectF(0.0f, 0.0f, rotateSize.getWidth(), rotateSize.getHeight()), exifRotation, false);
                RectF rectF = new RectF(cropInfo.rect);
                transform.mapRect(rectF);
                // Rotation can leave left above right or top above bottom. sort restores the order
                // before rounding to integer pixels.
                rectF.sort();
                Rect rect = new Rect();
                rectF.round(rect);
                // The output records the EXIF rotation, not cropInfo.rotation, because the
                // difference between them has already been applied to the rectangle and matrix.
                int rotationDegrees = exifHolder.getRotationDegrees();
                // Copied so cropInfo.matrix is left unchanged. postConcat applies the crop's own
                // mapping first and the rotation transform after it.
                Matrix matrix = new Matrix(cropInfo.matrix);
                matrix.postConcat(transform);
                CaptureResultState captureResultState = ((Camera2ImageInfo) imageProxy.getImageInfo()).captureResult;
                imageProxy.getFormat();
                return new ProcessedImage(imageProxy, exifHolder, imageProxy.getFormat(), rotateSize, rect, rotationDegrees, matrix, captureResultState);
            }
            // Pass-through path: the request's rectangle, rotation and matrix go out unchanged
            // with the frame's own dimensions.
            Rect rect2 = cropInfo.rect;
            CaptureResultState captureResultState2 = ((Camera2ImageInfo) imageProxy.getImageInfo()).captureResult;
            Size size2 = new Size(imageProxy.getWidth(), imageProxy.getHeight());
            if (imageProxy.getFormat() == 256) {
                FontFinder.checkNotNull(exifHolder, "JPEG image must have Exif.");
            }
            return new ProcessedImage(imageProxy, exifHolder, imageProxy.getFormat(), size2, rect2, cropInfo.rotation, cropInfo.matrix, captureResultState2);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped. Writing it as a throw tells the compiler
            // no value follows.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object get() {
        switch (this.classId) {
            case 6: {
                ((k4_2) (h4_2) i4_2.b.get()).getClass();
                // getClass() throws NullPointerException when the stored flag is null, so this
                // case never returns null.
                Boolean flag = (Boolean) k4_2.h.a();
                flag.getClass();
                return flag;
            }
            case 7: {
                ((k4_2) (h4_2) i4_2.b.get()).getClass();
                Boolean flag = (Boolean) k4_2.d.a();
                flag.getClass();
                return flag;
            }
            case 8: {
                ((k4_2) (h4_2) i4_2.b.get()).getClass();
                Boolean flag = (Boolean) k4_2.a.a();
                flag.getClass();
                return flag;
            }
            case 9: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                return (int) ((Long) d3.Q.a()).longValue();
            }
            case 10: {
                ((u3_2) (r3_2) s3_2.b.get()).getClass();
                Boolean flag = (Boolean) u3_2.b.a();
                flag.getClass();
                return flag;
            }
            case 11: {
                ((u3_2) (r3_2) s3_2.b.get()).getClass();
                Boolean flag = (Boolean) u3_2.a.a();
                flag.getClass();
                return flag;
            }
            case 12: {
                ((A3) (x3_2) y3_2.b.get()).getClass();
                Boolean flag = (Boolean) A3.a.a();
                flag.getClass();
                return flag;
            }
            case 13: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                return (int) ((Long) d3.U.a()).longValue();
            }
            case 14: {
                ((c3_2) (Z2_2) a3_2.b.get()).getClass();
                Boolean flag = (Boolean) c3_2.a.a();
                flag.getClass();
                return flag;
            }
            case 15: {
                ((X2_2) (Y2_2) W2_2.b.get()).getClass();
                Boolean flag = (Boolean) X2_2.a.a();
                flag.getClass();
                return flag;
            }
            case 16: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                return (int) ((Long) d3.T.a()).longValue();
            }
            case 17: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                return (int) ((Long) d3.W.a()).longValue();
            }
            case 18: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                // Unlike the other reference cases, this String is returned without a null check.
                return (String) d3.l.a();
            }
            case 19: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                // Returned as a boxed Long, not narrowed, so the full 64-bit value reaches the
                // caller.
                Long value = (Long) d3.N.a();
                value.getClass();
                return value;
            }
            case 20: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                Long value = (Long) d3.B.a();
                value.getClass();
                return value;
            }
            case 21: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                Long value = (Long) d3.h.a();
                value.getClass();
                return value;
            }
            case 22: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                Long value = (Long) d3.O.a();
                value.getClass();
                return value;
            }
            case 23: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                Long value = (Long) d3.b0.a();
                value.getClass();
                return value;
            }
            case 24: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                Long value = (Long) d3.k.a();
                value.getClass();
                return value;
            }
            case 25: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                return (int) ((Long) d3.m.a()).longValue();
            }
            case 26: {
                ((e4_2) (b4) c4_2.b.get()).getClass();
                Long value = (Long) e4_2.e.a();
                value.getClass();
                return value;
            }
            case 27: {
                ((j3) (k3) h3_2.b.get()).getClass();
                Boolean flag = (Boolean) j3.d.a();
                flag.getClass();
                return flag;
            }
            case 28: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                return (int) ((Long) d3.q.a()).longValue();
            }
            // Every classId outside 6 to 28 lands here, including 0 from PerfLogger's shared
            // instance.
            default: {
                ((d3) (e3_2) b3_2.b.get()).getClass();
                return (int) ((Long) d3.s.a()).longValue();
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
