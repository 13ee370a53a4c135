package app.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** How PdfTools tells a password-protected PDF and checks a password (PDFCryptActivityTest locks and unlocks). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PdfToolsTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    interface SuspendCall {
        @SuppressWarnings("rawtypes")
        Object invoke(Continuation continuation);
    }

    private static boolean await(SuspendCall call) throws InterruptedException {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    /** A PDF of the given number of pages; page i is width + i points wide, so pages can be told apart. */
    public static File pdf(File file, int pages, int width) throws Exception {
        try (PDDocument document = new PDDocument()) {
            for (int i = 0; i < pages; i++) {
                document.addPage(new PDPage(new PDRectangle(width + i, 300)));
            }
            document.save(file);
        }
        return file;
    }

    @Test
    public void aLockedFileIsReportedProtectedAndOpensOnlyWithItsPassword() throws Exception {
        File file = pdf(dir.newFile("doc.pdf"), 2, 200);
        assertFalse(PdfTools.INSTANCE.isPasswordProtected(file.getPath()));
        assertTrue(PdfTools.INSTANCE.canOpenWithPassword(file.getPath(), "anything"));
        assertTrue(await(cont -> PdfTools.INSTANCE.isServerReachable(file.getPath(), "abc123", cont)));
        assertTrue(PdfTools.INSTANCE.isPasswordProtected(file.getPath()));
        assertTrue(PdfTools.INSTANCE.canOpenWithPassword(file.getPath(), "abc123"));
        assertFalse(PdfTools.INSTANCE.canOpenWithPassword(file.getPath(), "abc"));
    }
}
