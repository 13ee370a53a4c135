package com.ixvoro.pdf.page.pdfview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import app.binding.MainScreenBaseBinding;
import app.config.PdfTools;
import app.config.PdfToolsTest;
import app.filewatch.FileType;
import app.pdf.helper.ActivityCompanion;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.docview.DocViewActivityTest;
import com.ixvoro.pdf.popup.SkipPagePopup;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;
import java.time.Duration;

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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import pdf.page.thumbnail.ViewerActionCallback;

/** Reading a PDF in the viewer, and a password-protected one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfViewerActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        PDFBoxResourceLoader.init(app);
    }

    private PdfViewerActivity open(File file, String password) throws Exception {
        FileInfo info = new FileInfo(0L, file.getPath(), file.getName(), file.length(), FileType.PDF, 1L, 2L, false, false, false, false);
        Intent intent = new Intent(app, PdfViewerActivity.class).putExtra("fileInfo", (java.io.Serializable) info).putExtra("password", password);
        PdfViewerActivity activity = Robolectric.buildActivity(PdfViewerActivity.class, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return activity;
    }

    @Test
    public void opensAThreePageFileOnItsFirstPage() throws Exception {
        File file = PdfToolsTest.pdf(new File(app.getCacheDir(), "three.pdf"), 3, 300);
        PdfRendererView view = ((MainScreenBaseBinding) open(file, null).getBinding()).pdfView;
        assertEquals(3, view.getTotalPageCount());
        assertEquals("1/3", view.binding.pageCountText.getText().toString());
        assertEquals(3, view.binding.zoomList.getAdapter().getItemCount());
    }

    @Test
    public void aPageOfHelveticaTextIsDrawnAndNextAndPreviousTurnPages() throws Exception {
        PdfViewerActivity activity = open(ActivityCompanion.copyAssetToCache(app, "demo.pdf"), null);
        MainScreenBaseBinding binding = (MainScreenBaseBinding) activity.getBinding();
        ImageView page = binding.pdfView.binding.zoomList.getChildAt(0).findViewById(R.id.page_image);
        Bitmap picture = ((BitmapDrawable) page.getDrawable()).getBitmap();
        // the A4 page drawn, not the placeholder
        assertTrue(picture.getHeight() > picture.getWidth() && DocViewActivityTest.inked(picture) > 0);

        PdfRendererView view = ((MainScreenBaseBinding) open(PdfToolsTest.pdf(new File(app.getCacheDir(), "turn.pdf"), 3, 300), null).getBinding()).pdfView;
        MainScreenBaseBinding viewer = (MainScreenBaseBinding) ((PdfViewerActivity) view.getContext()).getBinding();
        viewer.nextButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/3", view.binding.pageCountText.getText().toString());
        viewer.previousButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1/3", view.binding.pageCountText.getText().toString());
    }

    @Test
    public void theEditTabsSwitchTheirToolsAndTheScreenStaysShown() throws Exception {
        PdfViewerActivity activity = open(PdfToolsTest.pdf(new File(app.getCacheDir(), "edit.pdf"), 2, 300), null);
        MainScreenBaseBinding binding = (MainScreenBaseBinding) activity.getBinding();
        binding.menuButton.performClick();
        assertEquals(View.VISIBLE, binding.sidePanel.getVisibility());
        assertEquals(View.VISIBLE, binding.bottomPanel.getVisibility());
        binding.tabLayout.getTabAt(1).view.performClick();
        assertEquals(View.GONE, binding.bottomPanel.getVisibility());
        assertEquals(View.VISIBLE, binding.overlayPanel.getVisibility());
        activity.onBackPressed();
        activity.onBackPressed();
        assertEquals(View.VISIBLE, binding.topPanel.getVisibility());
        assertEquals(View.GONE, binding.sidePanel.getVisibility());
        assertTrue(binding.root.isShown() && binding.pdfView.getHeight() > 0);

        // reading mode hides the bars; "Show toolbar" brings them back, and back then leaves
        PdfViewerActivity.hideTopBar(activity);
        binding.topDivider.performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aProtectedFileOpensWithItsPasswordAndNotWithAWrongOne() throws Exception {
        File file = PdfToolsTest.pdf(new File(app.getCacheDir(), "locked.pdf"), 3, 300);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PdfTools.INSTANCE.isServerReachable(file.getPath(), "abc123", cont));

        open(file, "wrong");
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        ShadowAlertDialog.reset();
        PdfRendererView view = ((MainScreenBaseBinding) open(file, "abc123").getBinding()).pdfView;
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(3, view.getTotalPageCount());
    }

    private void jump(SkipPagePopup popup, String page) throws Exception {
        popup.binding.inputView.setText(page);
        popup.binding.hintView.performClick();
        for (int i = 0; i < 5; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void jumpsToAPageAndRefusesOnesOutsideTheDocument() throws Exception {
        File file = PdfToolsTest.pdf(new File(app.getCacheDir(), "jump.pdf"), 3, 300);
        PdfViewerActivity activity = open(file, null);
        PdfRendererView view = ((MainScreenBaseBinding) activity.getBinding()).pdfView;
        SkipPagePopup popup = new SkipPagePopup(activity, view.getTotalPageCount());
        popup.callback = new ViewerActionCallback(activity, 1);
        String refused = activity.getString(R.string.jump_to_page_number_out_of_range, 3);

        jump(popup, "0");
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertEquals("1/3", view.binding.pageCountText.getText().toString());

        ShadowToast.reset();
        jump(popup, "4");
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertEquals("1/3", view.binding.pageCountText.getText().toString());

        jump(popup, "3");
        assertEquals("3/3", view.binding.pageCountText.getText().toString());
    }
}
