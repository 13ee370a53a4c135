package com.ixvoro.pdf.page.lock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ActivityPdfCryptBinding;
import app.config.PdfTools;
import app.config.PdfToolsTest;
import app.filewatch.FileType;
import app.prefs.PrefsHolder;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.popup.SetPasswordPopup;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The lock screen: pick a listed PDF, type the password, and the file is written locked or open. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PDFCryptActivityTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private Application app;

    interface SuspendCall {
        @SuppressWarnings("rawtypes")
        Object invoke(Continuation continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(SuspendCall call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    interface Check {
        boolean done() throws Exception;
    }

    private static void waitFor(Check check) throws Exception {
        for (int i = 0; i < 100 && !check.done(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppApplication.appContext = app;
        PrefsHolder.prefs = null;
        PDFBoxResourceLoader.init(app);
        List<Long> ids = new ArrayList<>();
        for (FileInfo info : (List<FileInfo>) await(DataBaseManager.INSTANCE::getAllFileInfos)) ids.add(info.getId());
        await(c -> DataBaseManager.INSTANCE.delete(ids, c));
    }

    private File stored(String name, boolean locked) throws Exception {
        File file = PdfToolsTest.pdf(dir.newFile(name), 2, 200);
        if (locked) assertTrue(await(c -> PdfTools.INSTANCE.isServerReachable(file.getPath(), "abc123", c)));
        FileInfo info = new FileInfo(0L, file.getPath(), name, file.length(), FileType.PDF, file.lastModified(), file.lastModified(), false, false, false, locked);
        await(c -> DataBaseManager.INSTANCE.insert(info, c));
        return file;
    }

    private static FileInfo record(File file) throws Exception {
        for (FileInfo info : (List<FileInfo>) await(DataBaseManager.INSTANCE::getAllFileInfos)) if (info.getFilePath().equals(file.getPath())) return info;
        throw new AssertionError(file);
    }

    @SuppressWarnings("unchecked")
    private static List<String> listed(PDFCryptActivity activity) {
        List<String> names = new ArrayList<>();
        for (FileInfo info : (List<FileInfo>) activity.getAdapter().items) names.add(info.getFileName());
        return names;
    }

    private PDFCryptActivity open(boolean removing, int expected) throws Exception {
        Intent intent = new Intent(app, PDFCryptActivity.class).putExtra("is_lock", removing);
        PDFCryptActivity activity = Robolectric.buildActivity(PDFCryptActivity.class, intent).setup().get();
        waitFor(() -> listed(activity).size() == expected);
        return activity;
    }

    /** Taps the first listed file and returns the password popup it shows. */
    private SetPasswordPopup pick(PDFCryptActivity activity) throws Exception {
        RecyclerView list = ((ActivityPdfCryptBinding) activity.getBinding()).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Object at = shadowOf(app).getLatestPopupWindow();
        for (String name : new String[]{"mBasePopupContextWrapper", "helper", "mPopupWindow"}) {
            Field field = at.getClass().getDeclaredField(name);
            field.setAccessible(true);
            at = field.get(at);
        }
        return (SetPasswordPopup) at;
    }

    private static void enter(SetPasswordPopup popup, String password, Check done) throws Exception {
        popup.binding.inputView.setText(password);
        popup.binding.prefixView.performClick();
        waitFor(done);
    }

    @Test
    public void searchingAndPickingAPdfLocksItWithTheTypedPassword() throws Exception {
        File report = stored("report.pdf", false);
        stored("budget.pdf", false);
        stored("old.pdf", true);
        PDFCryptActivity activity = open(false, 2);

        ((ActivityPdfCryptBinding) activity.getBinding()).editText.setText("report");
        waitFor(() -> listed(activity).size() == 1);
        assertEquals(List.of("report.pdf"), listed(activity));

        SetPasswordPopup popup = pick(activity);
        enter(popup, "abc123", () -> record(report).isLocked());
        assertTrue(record(report).isLocked());
        assertFalse(popup.isShowing());
        assertThrows(InvalidPasswordException.class, () -> PDDocument.load(report).close());
        assertThrows(InvalidPasswordException.class, () -> PDDocument.load(report, "abc").close());
        try (PDDocument document = PDDocument.load(report, "abc123")) {
            assertTrue(document.isEncrypted());
            assertEquals(2, document.getNumberOfPages());
        }
    }

    @Test
    public void removingNeedsTheRightPasswordAndWritesAnOpenFile() throws Exception {
        stored("open.pdf", false);
        File locked = stored("locked.pdf", true);
        PDFCryptActivity activity = open(true, 1);
        assertEquals(List.of("locked.pdf"), listed(activity));

        SetPasswordPopup popup = pick(activity);
        enter(popup, "", () -> true);
        assertEquals(app.getString(R.string.please_enter_password), ShadowToast.getTextOfLatestToast());
        enter(popup, "wrong", () -> app.getString(R.string.err_password).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.err_password), ShadowToast.getTextOfLatestToast());
        assertTrue(popup.isShowing());
        assertThrows(InvalidPasswordException.class, () -> PDDocument.load(locked).close());

        enter(popup, "abc123", () -> !record(locked).isLocked());
        assertFalse(record(locked).isLocked());
        try (PDDocument document = PDDocument.load(locked)) {
            assertFalse(document.isEncrypted());
            assertEquals(2, document.getNumberOfPages());
        }
        waitFor(() -> listed(activity).isEmpty());
        assertEquals(List.of(), listed(activity));
    }
}
