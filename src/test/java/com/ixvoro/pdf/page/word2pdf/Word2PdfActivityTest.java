package com.ixvoro.pdf.page.word2pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import app.docview.actions.OpenDocumentAction;
import app.filelist.FileListAdapter;
import app.filewatch.FileType;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.docview.DocViewActivity;
import com.ixvoro.pdf.page.docview.DocViewActivityTest;
import com.ixvoro.pdf.page.image2pdf.ShadowPdfDocument;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDResources;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;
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

/** Word to PDF: the Word files are listed, the one picked opens, and its pages are written as a PDF. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ShadowPdfDocument.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Word2PdfActivityTest {
    interface SuspendCall {
        @SuppressWarnings("rawtypes")
        Object invoke(Continuation continuation);
    }

    private Application app;
    private File output;

    @SuppressWarnings("unchecked")
    private static <T> T await(SuspendCall call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(30);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppApplication.appContext = app;
        PDFBoxResourceLoader.init(app);
        output = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader/report.pdf");
        List<Long> ids = new ArrayList<>();
        for (FileInfo info : (List<FileInfo>) await(DataBaseManager.INSTANCE::getAllFileInfos)) ids.add(info.getId());
        await(c -> DataBaseManager.INSTANCE.delete(ids, c));
        File word = DocViewActivityTest.docx(new File(app.getFilesDir(), "report.docx"), 90);
        List<FileInfo> files = List.of(
                new FileInfo(0L, word.getPath(), word.getName(), word.length(), FileType.Word, 2L, 2L, false, false, false, false),
                new FileInfo(0L, "/storage/Download/scan.pdf", "scan.pdf", 100L, FileType.PDF, 1L, 1L, false, false, false, false));
        await(c -> DataBaseManager.INSTANCE.insert(files, c));
    }

    private DocViewActivity pickTheWordFile() throws Exception {
        Word2PdfActivity list = Robolectric.buildActivity(Word2PdfActivity.class).setup().get();
        FileListAdapter adapter = (FileListAdapter) list.adapter.getValue();
        for (int i = 0; i < 100 && adapter.items.isEmpty(); i++) idle();
        assertEquals(1, adapter.items.size());
        adapter.onFileClick.invoke(adapter.items.get(0));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(DocViewActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(DocViewActivity.class, opened).setup().get();
    }

    @Test
    public void convertingThePickedWordFileWritesAPdfOfItsPagesAndListsIt() throws Exception {
        DocViewActivity doc = pickTheWordFile();
        int pages = DocViewActivity.getIntActionValue(doc);
        assertTrue(pages >= 2);
        new OpenDocumentAction(doc, 1).invoke("report");
        for (int i = 0; i < 300 && !doc.isFinishing(); i++) idle();

        try (PDDocument pdf = PDDocument.load(output)) {
            assertEquals(pages, pdf.getNumberOfPages());
            PDResources resources = pdf.getPage(0).getResources();
            COSName image = resources.getXObjectNames().iterator().next();
            assertTrue(DocViewActivityTest.inked(((PDImageXObject) resources.getXObject(image)).getImage()) > 0);
        }
        List<String> listed = new ArrayList<>();
        for (FileInfo info : (List<FileInfo>) await(DataBaseManager.INSTANCE::getAllFileInfos)) listed.add(info.getFilePath());
        assertTrue(listed.contains(output.getAbsolutePath()));
    }

    @Test
    public void aNameAlreadyTakenIsRefused() throws Exception {
        output.getParentFile().mkdirs();
        assertTrue(output.createNewFile());
        DocViewActivity doc = pickTheWordFile();
        new OpenDocumentAction(doc, 1).invoke("report");
        idle();
        assertEquals(doc.getString(R.string.name_already_used), ShadowToast.getTextOfLatestToast());
        assertEquals(0, output.length());
    }
}
