package app.split.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Environment;
import android.os.Looper;

import app.binding.CropEditorBase;
import app.binding.ListBaseBinding;
import app.binding.ListItemBindingBase;
import app.binding.MainScreenBaseBinding;

import app.config.PdfToolsTest;
import app.filewatch.FileType;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.local.model.SplitItem;
import com.ixvoro.pdf.page.complete.CompleteActivity;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.ixvoro.pdf.page.split.PDFSplitConfirmActivity;
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity;
import com.ixvoro.pdf.page.split.PDFSplitLoadingActivity;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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

    @Before
    public void setUp() {
        AppApplication.appContext = RuntimeEnvironment.getApplication();
        PDFBoxResourceLoader.init(AppApplication.appContext);
    }

    private static Intent next() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The page picker for source with the given pages chosen, confirmed: the intent it starts. */
    private static Intent choose(FileInfo info, int... pages) {
        PDFSplitInfoActivity pick = Robolectric.buildActivity(PDFSplitInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PDFSplitInfoActivity.class).putExtra("fileInfo", (java.io.Serializable) info)).setup().get();
        for (int page : pages) pick.getPageAdapter().onPageSelected.invoke(page);
        assertTrue(((ListBaseBinding) pick.getBinding()).titleView.getText().toString().contains(String.valueOf(pages.length)));
        ((ListBaseBinding) pick.getBinding()).subtitleView.performClick();
        return next();
    }

    @Test
    public void pagesChosenOnTheSplitScreensAreWrittenAsNamedPartsListedAndOpenedAndNoPageIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File source = PdfToolsTest.pdf(new File(app.getCacheDir(), "four.pdf"), 4, 200);
        FileInfo info = new FileInfo(0L, source.getPath(), "four.pdf", source.length(), FileType.PDF, 1L, 2L, false, false, false, false);
        assertNull(choose(info));
        assertEquals(app.getString(R.string.select_file), ShadowToast.getTextOfLatestToast());

        ActivityController<PDFSplitConfirmActivity> controller = Robolectric.buildActivity(PDFSplitConfirmActivity.class, choose(info, 0, 2)).setup();
        PDFSplitConfirmActivity confirm = controller.get();
        assertTrue(confirm.splitItems.get(0).getName().matches("Split_\\d{8}_\\d{6}\\.pdf"));
        ListItemBindingBase binding = (ListItemBindingBase) confirm.getBinding();
        binding.titleView.performClick();
        assertEquals(PDFSplitInfoActivity.class.getName(), next().getComponent().getClassName());
        // the second part goes to the open confirm screen
        Intent second = choose(info, 3);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(second.getComponent(), 0).launchMode);
        controller.newIntent(second);
        SplitItemAdapter adapter = (SplitItemAdapter) confirm.adapterLazy.getValue();
        new SplitRenameCallback(confirm.splitItems.get(0), adapter, 0).invoke("first_and_third.pdf");
        new SplitRenameCallback(confirm.splitItems.get(1), adapter, 1).invoke("last.pdf");
        binding.subtitleView.performClick();

        PDFSplitLoadingActivity loading = Robolectric.buildActivity(PDFSplitLoadingActivity.class, next()).setup().get();
        for (int i = 0; i < 100 && loading.splitItems.size() < 2; i++) Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader");
        File first = new File(folder, "first_and_third.pdf");
        File last = new File(folder, "last.pdf");
        assertEquals(Arrays.asList(200, 202), pageWidths(first));
        assertEquals(Arrays.asList(203), pageWidths(last));
        Intent result = next();
        assertEquals(CompleteActivity.class.getName(), result.getComponent().getClassName());
        List<String> written = new ArrayList<>();
        for (FileInfo part : result.<FileInfo>getParcelableArrayListExtra("list_data")) written.add(part.getFilePath());
        assertEquals(Arrays.asList(first.getAbsolutePath(), last.getAbsolutePath()), written);

        // the result screen opens the first part in the viewer
        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class, result).setup().get();
        ((CropEditorBase) complete.getBinding()).btnOpen.performClick();
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, next()).setup().get();
        for (int i = 0; i < 100 && ((MainScreenBaseBinding) viewer.getBinding()).pdfView.getTotalPageCount() == 0; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(first.getAbsolutePath(), viewer.currentFileInfo().getFilePath());
        assertEquals(2, ((MainScreenBaseBinding) viewer.getBinding()).pdfView.getTotalPageCount());
    }

    @Test
    public void pagesOutsideTheDocumentAreSkipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File source = PdfToolsTest.pdf(new File(app.getCacheDir(), "two.pdf"), 2, 300);
        FileInfo info = new FileInfo(0L, source.getPath(), "two.pdf", source.length(), FileType.PDF, 1L, 2L, false, false, false, false);
        ArrayList<SplitItem> parts = new ArrayList<>(Arrays.asList(new SplitItem("second.pdf", new ArrayList<>(Arrays.asList(-1, 1, 2))),
                new SplitItem("none.pdf", new ArrayList<>(Arrays.asList(2)))));
        Intent intent = new Intent(app, PDFSplitLoadingActivity.class).putExtra("fileInfo", (java.io.Serializable) info).putParcelableArrayListExtra("list_data", parts);
        PDFSplitLoadingActivity activity = Robolectric.buildActivity(PDFSplitLoadingActivity.class, intent).get();

        new SplitPdfTask(activity, null).invokeSuspend(Unit.INSTANCE);

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader");
        assertEquals(Arrays.asList(301), pageWidths(new File(folder, "second.pdf")));
        // a part with no page in the document is neither written nor listed
        assertFalse(new File(folder, "none.pdf").exists());
        assertEquals(Arrays.asList(new File(folder, "second.pdf").getAbsolutePath()), activity.splitItems);
    }
}
