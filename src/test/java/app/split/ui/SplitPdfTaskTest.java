package app.split.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import app.config.PdfToolsTest;
import app.filewatch.FileType;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.local.model.SplitItem;
import com.ixvoro.pdf.page.split.PDFSplitLoadingActivity;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Splitting a PDF into the parts chosen on the split screens. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SplitPdfTaskTest {
    private static List<Integer> pageWidths(File file) throws Exception {
        List<Integer> widths = new ArrayList<>();
        try (PDDocument document = PDDocument.load(file)) {
            for (int i = 0; i < document.getNumberOfPages(); i++) {
                widths.add((int) document.getPage(i).getMediaBox().getWidth());
            }
        }
        return widths;
    }

    @Test
    public void eachPartHoldsExactlyItsSelectedPagesUnderTheGivenName() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File source = PdfToolsTest.pdf(new File(app.getCacheDir(), "four.pdf"), 4, 200);
        FileInfo info = new FileInfo(0L, source.getPath(), "four.pdf", source.length(), FileType.PDF, 1L, 2L, false, false, false, false);
        ArrayList<SplitItem> parts = new ArrayList<>(Arrays.asList(
                new SplitItem("first_and_third.pdf", new ArrayList<>(Arrays.asList(0, 2))),
                new SplitItem("last.pdf", new ArrayList<>(Arrays.asList(3)))));
        Intent intent = new Intent(app, PDFSplitLoadingActivity.class).putExtra("fileInfo", (java.io.Serializable) info).putParcelableArrayListExtra("list_data", parts);
        PDFSplitLoadingActivity activity = Robolectric.buildActivity(PDFSplitLoadingActivity.class, intent).get();

        new SplitPdfTask(activity, null).invokeSuspend(Unit.INSTANCE);

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader");
        File first = new File(folder, "first_and_third.pdf");
        File last = new File(folder, "last.pdf");
        assertEquals(Arrays.asList(200, 202), pageWidths(first));
        assertEquals(Arrays.asList(203), pageWidths(last));
        assertEquals(Arrays.asList(first.getAbsolutePath(), last.getAbsolutePath()), activity.splitItems);
    }

    @Test
    public void pagesOutsideTheDocumentAreSkipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File source = PdfToolsTest.pdf(new File(app.getCacheDir(), "two.pdf"), 2, 300);
        FileInfo info = new FileInfo(0L, source.getPath(), "two.pdf", source.length(), FileType.PDF, 1L, 2L, false, false, false, false);
        ArrayList<SplitItem> parts = new ArrayList<>(Arrays.asList(new SplitItem("second.pdf", new ArrayList<>(Arrays.asList(-1, 1, 2)))));
        Intent intent = new Intent(app, PDFSplitLoadingActivity.class).putExtra("fileInfo", (java.io.Serializable) info).putParcelableArrayListExtra("list_data", parts);
        PDFSplitLoadingActivity activity = Robolectric.buildActivity(PDFSplitLoadingActivity.class, intent).get();

        new SplitPdfTask(activity, null).invokeSuspend(Unit.INSTANCE);

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader");
        assertEquals(Arrays.asList(301), pageWidths(new File(folder, "second.pdf")));
    }
}
