package pdf.merge.ui;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import app.config.PdfToolsTest;
import app.filewatch.FileType;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.merge.PDFMergeLoadingActivity;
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

/** Merging the PDFs chosen on the merge screens, in the order chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MergeLoadingCoroutineTest {
    private static FileInfo info(File file) {
        return new FileInfo(0L, file.getPath(), file.getName(), file.length(), FileType.PDF, 1L, 2L, false, false, true, false);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Test
    public void mergesTheFilesInTheChosenOrderIntoOneFileAtThePathGiven() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File three = PdfToolsTest.pdf(new File(app.getCacheDir(), "three.pdf"), 3, 300);
        File two = PdfToolsTest.pdf(new File(app.getCacheDir(), "two.pdf"), 2, 200);
        File out = new File(app.getCacheDir(), "merged.pdf");
        ArrayList chosen = new ArrayList(Arrays.asList(info(three), info(two)));
        Intent intent = new Intent(app, PDFMergeLoadingActivity.class).putParcelableArrayListExtra("list_data", chosen).putExtra("path", out.getPath());
        PDFMergeLoadingActivity activity = Robolectric.buildActivity(PDFMergeLoadingActivity.class, intent).get();

        new MergeLoadingCoroutine(activity, null).invokeSuspend(Unit.INSTANCE);

        List<Integer> widths = new ArrayList<>();
        try (PDDocument merged = PDDocument.load(out)) {
            for (int i = 0; i < merged.getNumberOfPages(); i++) {
                widths.add((int) merged.getPage(i).getMediaBox().getWidth());
            }
        }
        assertEquals(Arrays.asList(300, 301, 302, 200, 201), widths);
    }
}
