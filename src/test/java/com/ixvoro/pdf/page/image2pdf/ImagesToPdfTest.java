package com.ixvoro.pdf.page.image2pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BannerBindingBase;
import app.binding.CameraPreviewBase;
import app.binding.ImageCropBase;
import app.binding.ListItemWithHeaderBindingBase;
import app.image2pdf.EditorState;
import app.tracking.EventTracker;

import com.bumptech.glide.Glide;
import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.local.model.PictureType;
import com.ixvoro.pdf.page.complete.CompleteActivity;
import com.ixvoro.pdf.page.photo.AllPhotoActivity;
import com.ixvoro.pdf.page.photo.CameraActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import naming.ImageNameCallback;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Images to PDF: pictures (from the gallery or the camera) are turned, ordered and written as a PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowPdfDocument.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesToPdfTest {
    interface SuspendCall {
        @SuppressWarnings("rawtypes")
        Object invoke(Continuation continuation);
    }

    private Application app;

    /** The device's pictures, newest first: one at the storage root (it has no folder), one in Camera. */
    public static class Gallery extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "_display_name", "bucket_display_name"});
            cursor.addRow(new Object[] {2L, "root.jpg", null});
            cursor.addRow(new Object[] {1L, "cat.jpg", "Camera"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(SuspendCall call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /** Runs the main looper (and its clock) for the given time, letting background work land. */
    private static void run(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The activity the given one started last, built and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started from " + from, intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** A JPEG picture, its top half green and its bottom half black. */
    static File picture(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.BLACK);
        Paint green = new Paint();
        green.setColor(Color.rgb(0, 200, 0));
        canvas.drawRect(0, 0, width, height / 2f, green);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** The green level of the pixel (x, y) of the only image on the page, read from its samples. */
    public static int green(PDPage page, int x, int y) throws Exception {
        COSName name = page.getResources().getXObjectNames().iterator().next();
        PDImageXObject image = (PDImageXObject) page.getResources().getXObject(name);
        try (InputStream samples = image.getStream().createInputStream()) {
            byte[] rgb = new byte[image.getWidth() * image.getHeight() * 3];
            int read = 0;
            while (read < rgb.length) read += samples.read(rgb, read, rgb.length - read);
            return rgb[(y * image.getWidth() + x) * 3 + 1] & 0xff;
        }
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppApplication.appContext = app;
        PDFBoxResourceLoader.init(app);
        Glide.tearDown();
        ReflectionHelpers.setStaticField(EventTracker.class, "lastClickedViewId", View.NO_ID);
    }

    /** From the page editor on: turn, save, name, write; returns the loading screen. */
    private Image2PDFLoadingActivity writePdf(ImageEditActivity edit, String name) throws Exception {
        ((BannerBindingBase) edit.getBinding()).nextText.performClick();
        run(3000);
        Image2PdfActivity arrange = next(edit, Image2PdfActivity.class);
        new ImageNameCallback(arrange, 7).invoke(name);
        Image2PDFLoadingActivity loading = next(arrange, Image2PDFLoadingActivity.class);
        // until the result page is asked for, which then opens at once
        for (int i = 0; i < 60 && shadowOf(loading).peekNextStartedActivity() == null; i++) {
            run(100);
        }
        return loading;
    }

    @Test
    public void twoPicturesBecomeATwoPagePdfWithTheTurnedOneTurned() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(Uri.fromFile(picture(new File(pictures, "first.jpg"), 40, 30)).toString());
        urls.add(Uri.fromFile(picture(new File(pictures, "second.jpg"), 40, 30)).toString());
        ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class,
                new Intent(app, ImageEditActivity.class).putStringArrayListExtra("image_url", urls)).setup().get();
        BannerBindingBase binding = (BannerBindingBase) edit.getBinding();
        run(100);
        assertTrue("the pages have no height", binding.bannerPager.getHeight() > binding.pageIndicator.getHeight());
        binding.bannerPager.setCurrentItem(1);
        binding.moreButton.performClick();

        Image2PDFLoadingActivity loading = writePdf(edit, "two pictures");

        File pdf = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader/two pictures.pdf");
        try (PDDocument document = PDDocument.load(pdf)) {
            assertEquals(2, document.getNumberOfPages());
            PDPage first = document.getPage(0);
            PDPage second = document.getPage(1);
            assertEquals(40, (int) first.getMediaBox().getWidth());
            assertEquals(30, (int) first.getMediaBox().getHeight());
            assertTrue(green(first, 20, 5) > 150);
            assertTrue(green(first, 20, 25) < 60);
            // turned a quarter clockwise: the green half is now on the right
            assertEquals(30, (int) second.getMediaBox().getWidth());
            assertEquals(40, (int) second.getMediaBox().getHeight());
            assertTrue(green(second, 25, 20) > 150);
            assertTrue(green(second, 5, 20) < 60);
        }
        Intent done = shadowOf(loading).getNextStartedActivity();
        assertEquals(CompleteActivity.class.getName(), done.getComponent().getClassName());
        Robolectric.buildActivity(CompleteActivity.class, done).setup();
        run(1000);
        List<FileInfo> listed = await(DataBaseManager.INSTANCE::getAllFileInfos);
        assertEquals(1, listed.stream().filter(f -> f.getFilePath().equals(pdf.getPath())).count());
    }

    @Test
    public void aCameraPictureGoesToThePageEditor() throws Exception {
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        run(500);
        CameraPreviewBase binding = (CameraPreviewBase) camera.getBinding();
        binding.shutterButton.performClick();
        run(1000);
        assertEquals(1, camera.imageUrls.size());
        Bitmap taken = BitmapFactory.decodeFile(camera.imageUrls.get(0));
        assertEquals(640, taken.getWidth());
        assertEquals("1", binding.photoCount.getText().toString());

        binding.switchButton.performClick();
        ImageEditActivity edit = next(camera, ImageEditActivity.class);
        assertEquals(camera.imageUrls, edit.getIntent().getStringArrayListExtra("image_url"));
        writePdf(edit, "camera");
        try (PDDocument document = PDDocument.load(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader/camera.pdf"))) {
            assertEquals(1, document.getNumberOfPages());
        }
    }

    @Test
    public void convertingWithNoPictureIsRefused() {
        Image2PdfActivity arrange = Robolectric.buildActivity(Image2PdfActivity.class).setup().get();
        assertEquals(1, arrange.getImageList().size());
        ((ListItemWithHeaderBindingBase) arrange.getBinding()).titleView.performClick();
        assertEquals(app.getString(R.string.select_photo), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(arrange).getNextStartedActivity());
    }

    @Test
    public void aPageRemovedInTheEditorIsLeftOut() throws Exception {
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ArrayList<String> urls = new ArrayList<>();
        urls.add(Uri.fromFile(picture(new File(pictures, "kept.jpg"), 40, 30)).toString());
        urls.add(Uri.fromFile(picture(new File(pictures, "dropped.jpg"), 40, 30)).toString());
        ImageEditActivity edit = Robolectric.buildActivity(ImageEditActivity.class,
                new Intent(app, ImageEditActivity.class).putStringArrayListExtra("image_url", urls)).setup().get();
        BannerBindingBase binding = (BannerBindingBase) edit.getBinding();
        EditorState pages = (EditorState) binding.bannerPager.i;
        RecyclerView.ViewHolder page = pages.onCreateViewHolder(binding.bannerPager.f, 0);
        pages.onBindViewHolder(page, 1);
        page.itemView.findViewById(R.id.iv_close).performClick();
        assertEquals(1, edit.images().size());
        assertEquals(urls.get(0), edit.images().get(0).getPath());
    }

    @Test
    public void aPictureOutsideAnyFolderDoesNotHideTheOthers() throws Exception {
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        AllPhotoActivity photos = Robolectric.buildActivity(AllPhotoActivity.class).setup().get();
        for (int i = 0; i < 50 && photos.getPictures().size() <= 1; i++) run(100);
        assertEquals(2, photos.getPictures().stream().filter(p -> p.getType() == PictureType.Photo).count());
    }

    @Test
    public void theCropScreensBackAsksBeforeLeaving() throws Exception {
        File picture = picture(new File(app.getCacheDir(), "crop.jpg"), 40, 30);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class,
                new Intent(app, CropActivity.class).putExtra("path", picture.getPath())).setup().get();
        ((ImageCropBase) crop.getBinding()).backButton.performClick();
        assertNotNull(shadowOf(app).getLatestPopupWindow());
    }
}
