package com.ixvoro.pdf.page.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.binding.MainScreenBaseBinding;
import app.config.PdfToolsTest;
import app.prefs.PrefsHolder;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.local.database.AppDataBase;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.docview.DocViewActivity;
import com.ixvoro.pdf.page.docview.DocViewActivityTest;
import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

import java.io.File;
import java.io.FileInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** A PDF that another app asks this one to open (a VIEW intent) is recorded and shown in the viewer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenFromOtherAppTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    /** Settings and database are held process-wide: each test starts on its own. */
    @Before
    public void freshState() {
        PrefsHolder.prefs = null;
        AppApplication.appContext = app;
        ReflectionHelpers.setStaticField(AppDataBase.class, "INSTANCE", null);
        PDFBoxResourceLoader.init(app);
    }

    /** Runs the main looper (and lets the database threads run) until the screen of the given type is started. */
    private Intent started(Class<?> type) throws InterruptedException {
        for (int second = 0; second < 30; second++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && type.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /**
     * Starts the launcher with the intent. Robolectric runs the 3 s bar to its end as soon as the screen shows, before the
     * database thread has looked the file up; the bar is held until the lookup is done, as the 3 s give it on a device.
     */
    private void launch(Intent intent) throws InterruptedException {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, intent).create().start().postCreate(null).resume();
        SplashActivity splash = controller.get();
        splash.progressAnimator.pause();
        controller.visible();
        for (int i = 0; i < 50 && splash.openedFile == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        splash.progressAnimator.resume();
    }

    @SuppressWarnings("unchecked")
    private static List<FileInfo> savedFiles() throws InterruptedException {
        return (List<FileInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> AppDataBase.Companion.newInstance().fileInfoDao().getAllFileInfos(cont));
    }

    @Test
    public void aPdfFromAnotherAppIsRecordedAndOpensInTheViewer() throws Exception {
        PrefsHolder.getPrefs().edit().putBoolean("first_guide", false).commit();
        assertEquals(0, savedFiles().size());
        File file = PdfToolsTest.pdf(new File(app.getCacheDir(), "shared.pdf"), 2, 200);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf");
        launch(view);
        Intent main = started(MainActivity.class);
        assertNotNull("home did not follow the splash", main);
        Robolectric.buildActivity(MainActivity.class, main).setup();
        Intent viewer = started(PdfViewerActivity.class);
        assertNotNull("the viewer did not open", viewer);
        PdfViewerActivity activity = Robolectric.buildActivity(PdfViewerActivity.class, viewer).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(file.getPath(), activity.getFileInfo().getFilePath());
        assertEquals(2, ((MainScreenBaseBinding) activity.getBinding()).pdfView.getTotalPageCount());

        List<FileInfo> saved = savedFiles();
        assertEquals(1, saved.size());
        assertEquals(file.getPath(), saved.get(0).getFilePath());
        assertTrue(saved.get(0).isActioned());
    }

    /** Sends the launcher a content:// link to the file, as file managers and mail do; the screen home starts. */
    private Intent sentAsLink(File file, Class<?> opens) throws Exception {
        Uri link = Uri.parse("content://com.example.files/shared/" + file.getName());
        shadowOf(app.getContentResolver()).registerInputStream(link, new FileInputStream(file));
        launch(new Intent(Intent.ACTION_VIEW, link));
        Robolectric.buildActivity(MainActivity.class, started(MainActivity.class)).setup();
        return started(opens);
    }

    @Test
    public void aPdfAndAWordFileSentAsContentLinksOpenInTheirViewersAndAreListed() throws Exception {
        PrefsHolder.getPrefs().edit().putBoolean("first_guide", false).commit();
        Intent viewer = sentAsLink(PdfToolsTest.pdf(new File(app.getCacheDir(), "mailed.pdf"), 3, 200), PdfViewerActivity.class);
        PdfViewerActivity pdf = Robolectric.buildActivity(PdfViewerActivity.class, viewer).setup().get();
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(3, ((MainScreenBaseBinding) pdf.getBinding()).pdfView.getTotalPageCount());

        Intent office = sentAsLink(DocViewActivityTest.docx(new File(app.getCacheDir(), "mailed.docx"), 3), DocViewActivity.class);
        DocViewActivity word = Robolectric.buildActivity(DocViewActivity.class, office).setup().get();
        assertEquals(1, DocViewActivity.getIntActionValue(word));

        List<String> names = new ArrayList<>();
        for (FileInfo info : savedFiles()) names.add(info.getFileName());
        assertEquals(2, names.size());
        assertTrue(names.contains("mailed.pdf") && names.contains("mailed.docx"));
    }
}
