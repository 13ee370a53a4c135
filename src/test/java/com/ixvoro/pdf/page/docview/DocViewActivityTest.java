package com.ixvoro.pdf.page.docview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.filelist.FileClickHandler;
import app.filelist.HomeFragment;
import app.filewatch.FileType;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.AppDataBase;
import com.ixvoro.pdf.local.database.FileInfo;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.OutputStream;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.apache.poi.ooxml.POIXMLDocument;
import org.apache.poi.xslf.usermodel.XMLSlideShow;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Opening Word, Excel and PowerPoint files in the document viewer. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DocViewActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppApplication.appContext = app;
        ReflectionHelpers.setStaticField(AppDataBase.class, "INSTANCE", null);
    }

    public static File save(File file, POIXMLDocument document) throws Exception {
        try (Closeable closing = document; OutputStream out = new FileOutputStream(file)) {
            document.write(out);
        }
        return file;
    }

    public static File docx(File file, int paragraphs) throws Exception {
        XWPFDocument document = new XWPFDocument();
        for (int i = 0; i < paragraphs; i++) document.createParagraph().createRun().setText("Quarterly report, line " + i);
        return save(file, document);
    }

    /** Taps the file in a home tab and shows the screen that tap starts. */
    static DocViewActivity open(File file, FileType type) {
        FileInfo info = new FileInfo(0L, file.getPath(), file.getName(), file.length(), type, 1L, 2L, false, false, false, false);
        ActivityController<FragmentActivity> home = Robolectric.buildActivity(FragmentActivity.class);
        home.get().setTheme(R.style.AppTheme);
        HomeFragment tab = HomeFragment.newInstance(type, 0);
        home.setup().get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        new FileClickHandler(tab, 0).invoke(info);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DocViewActivity activity = Robolectric.buildActivity(DocViewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The file's stored record once the database threads have written it; null when none is. */
    @SuppressWarnings("unchecked")
    static FileInfo recorded(File file) throws InterruptedException {
        for (int i = 0; i < 60; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            List<FileInfo> all = (List<FileInfo>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppDataBase.Companion.newInstance().fileInfoDao().getAllFileInfos(c));
            for (FileInfo info : all) if (info.getFilePath().equals(file.getPath())) return info;
        }
        return null;
    }

    /** Pixels of the page that are drawn on (text), not white paper. */
    public static int inked(Bitmap page) {
        int count = 0;
        for (int y = 0; y < page.getHeight(); y += 2) for (int x = 0; x < page.getWidth(); x += 2) if (Color.red(page.getPixel(x, y)) < 128) count++;
        return count;
    }

    @Test
    public void wordExcelAndPowerPointFilesShowTheirOwnTextOnPages() throws Exception {
        long opened = System.currentTimeMillis();
        File file = docx(new File(app.getFilesDir(), "long.docx"), 120);
        DocViewActivity word = open(file, FileType.Word);
        FileInfo record = recorded(file);
        assertEquals(FileType.Word, record.getFileType());
        assertTrue(record.isActioned() && record.getLastViewTime() >= opened);
        assertTrue(DocViewActivity.getIntActionValue(word) >= 3);
        assertSame(word.getBinding().contentLayout, word.getControl().getView().getParent());
        assertEquals(View.VISIBLE, word.getBinding().editButton.getVisibility());
        assertTrue(inked(DocViewActivity.getBitmapActionValue(word, 1)) > 0);
        int pages = DocViewActivity.getIntActionValue(word);
        TextView pageLabel = word.findViewById(R.id.tv_page_number);
        assertEquals("1/" + pages, pageLabel.getText().toString());
        ((ListView) word.getControl().getView()).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3/" + pages, pageLabel.getText().toString());
        assertEquals(1, DocViewActivity.getIntActionValue(open(docx(new File(app.getFilesDir(), "short.docx"), 2), FileType.Word)));
        assertEquals(0, inked(DocViewActivity.getBitmapActionValue(open(docx(new File(app.getFilesDir(), "empty.docx"), 0), FileType.Word), 1)));

        XSSFWorkbook workbook = new XSSFWorkbook();
        workbook.createSheet("Budget").createRow(0).createCell(0).setCellValue("Rent");
        DocViewActivity excel = open(save(new File(app.getFilesDir(), "budget.xlsx"), workbook), FileType.Excel);
        assertEquals(1, DocViewActivity.getIntActionValue(excel));
        assertTrue(inked(DocViewActivity.getBitmapActionValue(excel, 1)) > 0);

        XMLSlideShow slides = new XMLSlideShow();
        slides.createSlide().createTextBox().setText("Launch plan");
        DocViewActivity powerPoint = open(save(new File(app.getFilesDir(), "plan.pptx"), slides), FileType.PPT);
        assertEquals(1, DocViewActivity.getIntActionValue(powerPoint));
        assertTrue(inked(DocViewActivity.getBitmapActionValue(powerPoint, 1)) > 0);
    }

    @Test
    public void aFileThatIsNoOfficeDocumentShowsNoPage() throws Exception {
        File file = new File(app.getFilesDir(), "notes.docx");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("plain text, not a document");
        }
        DocViewActivity activity = open(file, FileType.Word);
        assertEquals(0, DocViewActivity.getIntActionValue(activity));
        assertNull(activity.getControl().getView().getParent());
        assertEquals(1, DocViewActivity.getBitmapActionValue(activity, 1).getWidth());
        assertEquals(View.GONE, activity.getBinding().loadingView.getVisibility());
        assertEquals(app.getString(R.string.msg_corrupt_file_error), ShadowToast.getTextOfLatestToast());
    }
}
