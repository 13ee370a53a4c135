package com.ixvoro.pdf.page.edit;

import static com.ixvoro.pdf.page.image2pdf.ImagesToPdfTest.green;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.binding.DrawBoardBindingBase;
import app.binding.MainScreenBaseBinding;
import app.binding.PageItemBindingBase;
import app.config.PdfToolsTest;
import app.edit.DeleteSignatureItemsCoroutineKt;
import app.edit.SignatureAdapter;
import app.filewatch.FileType;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.AppDataBase;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.local.database.SignatureItem;
import com.ixvoro.pdf.local.database.SignatureItemDao;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import java.io.File;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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

/** Signatures: one is drawn and saved, listed, and deleted again; one drawn is placed on a page of a PDF through the viewer's edit tabs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureTest {
    interface SuspendCall {
        @SuppressWarnings("rawtypes")
        Object invoke(Continuation continuation);
    }

    private Application app;
    private SignatureItemDao dao;

    @SuppressWarnings("unchecked")
    private static <T> T await(SuspendCall call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private static void run(long millis) throws InterruptedException {
        for (long done = 0; done < millis; done += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** A stroke from (x0, y0) to (x1, y1) drawn with a finger. */
    private static void stroke(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppApplication.appContext = app;
        ReflectionHelpers.setStaticField(AppDataBase.class, "INSTANCE", null);
        dao = AppDataBase.Companion.newInstance().signatureItemDao();
    }

    @Test
    public void aDrawnSignatureIsSavedListedAndDeleted() throws Exception {
        Activity add = Robolectric.buildActivity(SignatureAddActivity.class).setup().get();
        DrawBoardBindingBase board = (DrawBoardBindingBase) ((SignatureAddActivity) add).getBinding();
        stroke(board.drawBoard, 20, 20, 120, 60);
        assertTrue(board.undoButton.isEnabled());
        board.redoButton.performClick();
        run(1000);

        List<SignatureItem> saved = await(dao::getAllSignatureItems);
        assertEquals(1, saved.size());
        Bitmap picture = BitmapFactory.decodeFile(saved.get(0).getPath());
        assertTrue(picture.getWidth() >= 100 && picture.getWidth() < 200);
        assertEquals(Color.BLACK, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2) | 0xff000000);
        run(300);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        assertTrue(add.isFinishing());

        SignatureActivity list = Robolectric.buildActivity(SignatureActivity.class).setup().get();
        run(500);
        SignatureAdapter adapter = (SignatureAdapter) list.adapter.getValue();
        assertEquals(2, adapter.getItemCount());
        PageItemBindingBase binding = (PageItemBindingBase) list.getBinding();
        binding.iconRight.performClick();
        assertEquals(SignatureAddActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        ArrayList<Long> ids = new ArrayList<>();
        ids.add(saved.get(0).getId());
        await(c -> DeleteSignatureItemsCoroutineKt.deleteSignatureItems(ids, c));
        run(500);
        assertTrue(((List<?>) await(dao::getAllSignatureItems)).isEmpty());
        assertEquals(1, adapter.getItemCount());
    }

    /**
     * A signature drawn, picked through the viewer's edit tabs onto page one of file, and saved
     * (beforeSave runs just before): where on the page it was placed.
     */
    private int[] placeSignatureOnPageOne(File file, Runnable beforeSave) throws Exception {
        Activity add = Robolectric.buildActivity(SignatureAddActivity.class).setup().get();
        DrawBoardBindingBase board = (DrawBoardBindingBase) ((SignatureAddActivity) add).getBinding();
        stroke(board.drawBoard, 20, 20, 120, 60);
        board.redoButton.performClick();
        List<SignatureItem> saved = await(dao::getAllSignatureItems);
        for (int i = 0; i < 50 && saved.isEmpty(); i++, run(100)) saved = await(dao::getAllSignatureItems);
        String signature = saved.get(0).getPath();
        FileInfo info = new FileInfo(0L, file.getPath(), file.getName(), file.length(), FileType.PDF, 1L, 2L, false, false, false, false);
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, new Intent(app, PdfViewerActivity.class)
                .putExtra("fileInfo", (Serializable) info)).setup().get();
        run(1000);
        MainScreenBaseBinding binding = (MainScreenBaseBinding) viewer.getBinding();
        binding.menuButton.performClick();
        binding.tabLayout.getTabAt(2).view.performClick();
        Intent pick = shadowOf(viewer).getNextStartedActivity();
        assertEquals(SignatureActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(viewer).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("image_url", signature));
        run(500);
        View stickers = binding.pdfView.binding.stickerView;
        assertEquals(1, binding.pdfView.binding.stickerView.getStickerCount());
        View firstPage = binding.pdfView.binding.zoomList.getChildAt(0);
        int x = stickers.getWidth() / 2 - firstPage.getLeft();
        int y = stickers.getHeight() / 2 - firstPage.getTop();
        beforeSave.run();
        binding.titleLabel.performClick();
        run(3000);
        return new int[]{x, y};
    }

    @Test
    public void aSignatureDrawnAndPlacedOnPageOneThroughTheEditTabsIsWrittenIntoThatPageOnly() throws Exception {
        PDFBoxResourceLoader.init(app);
        File file = PdfToolsTest.pdf(new File(app.getCacheDir(), "contract.pdf"), 2, 300);
        int[] at = placeSignatureOnPageOne(file, () -> { });
        int x = at[0];
        int y = at[1];

        try (PDDocument document = PDDocument.load(file)) {
            assertEquals(2, document.getNumberOfPages());
            PDPage first = document.getPage(0);
            // the page is written back as its picture on screen, the stroke's ink where it was placed
            int darkest = 255;
            for (int i = -30; i <= 30; i++) for (int j = -30; j <= 30; j++) darkest = Math.min(darkest, green(first, x + i, y + j));
            assertTrue(darkest < 128);
            assertTrue(green(first, 5, 5) > 200);
            // page 2 keeps no ink
            for (int i = 0; i < 300; i += 10) {
                for (int j = 0; j < 280; j += 10) assertTrue(green(document.getPage(1), i, j) > 200);
            }
        }
    }

    @Test
    public void anEditThatCannotBeWrittenBackSaysSoAndLeavesNoPageImage() throws Exception {
        PDFBoxResourceLoader.init(app);
        File file = PdfToolsTest.pdf(new File(app.getCacheDir(), "moved.pdf"), 2, 300);
        // the file is moved away while it is open
        placeSignatureOnPageOne(file, file::delete);
        assertEquals(app.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, app.getCacheDir().list((dir, name) -> name.startsWith("edit_page_")).length);
    }
}
