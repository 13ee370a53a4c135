package com.ixvoro.pdf.page.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchBaseBinding;
import app.config.UriPrintAdapter;
import app.filewatch.FileType;
import app.ui.FileInfoAdapter;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;

import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Printing a PDF from the print screen through Android's print service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = PrintActivityTest.ShadowPrintManager.class)
public class PrintActivityTest {
    /** The print service as the app sees it: keeps the job it is handed. */
    @Implements(PrintManager.class)
    public static class ShadowPrintManager {
        static String jobName;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            jobName = name;
            adapter = documentAdapter;
            return null;
        }
    }

    interface SuspendCall {
        @SuppressWarnings("rawtypes")
        Object invoke(Continuation continuation);
    }

    private Application app;
    private File pdf;
    private final List<String> results = new ArrayList<>();

    @SuppressWarnings("unchecked")
    private static <T> T await(SuspendCall call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private void store(FileInfo... files) throws Exception {
        List<Long> ids = new ArrayList<>();
        for (FileInfo info : (List<FileInfo>) await(DataBaseManager.INSTANCE::getAllFileInfos)) ids.add(info.getId());
        await(c -> DataBaseManager.INSTANCE.delete(ids, c));
        await(c -> DataBaseManager.INSTANCE.insert(List.of(files), c));
    }

    private PrintActivity open() throws Exception {
        PrintActivity activity = Robolectric.buildActivity(PrintActivity.class).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        return activity;
    }

    private final PrintDocumentAdapter.WriteResultCallback written = new PrintDocumentAdapter.WriteResultCallback() {
        @Override
        public void onWriteFinished(PageRange[] pages) {
            results.add("finished");
        }

        @Override
        public void onWriteFailed(CharSequence error) {
            results.add("failed");
        }

        @Override
        public void onWriteCancelled() {
            results.add("cancelled");
        }
    };

    private byte[] write(PrintDocumentAdapter adapter, CancellationSignal signal) throws Exception {
        File out = new File(app.getCacheDir(), "printed.pdf");
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(out, ParcelFileDescriptor.MODE_WRITE_ONLY | ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_TRUNCATE)) {
            adapter.onWrite(new PageRange[] {PageRange.ALL_PAGES}, descriptor, signal, written);
        }
        return Files.readAllBytes(out.toPath());
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppApplication.appContext = app;
        pdf = new File(app.getFilesDir(), "invoice.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 invoice".getBytes());
    }

    @Test
    public void pickingAPdfHandsThePrintServiceAJobThatWritesItsBytes() throws Exception {
        store(new FileInfo(0L, pdf.getPath(), pdf.getName(), pdf.length(), FileType.PDF, 1L, 1L, false, false, false, false),
                new FileInfo(0L, "/storage/Download/notes.docx", "notes.docx", 10L, FileType.Word, 2L, 2L, false, false, false, false));
        PrintActivity activity = open();
        FileInfoAdapter adapter = (FileInfoAdapter) activity.viewModel.getValue();
        assertEquals(1, adapter.items.size());
        assertEquals(View.GONE, ((SearchBaseBinding) activity.getBinding()).textView.getVisibility());

        RecyclerView list = ((SearchBaseBinding) activity.getBinding()).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("invoice.pdf", ShadowPrintManager.jobName);
        assertArrayEquals(Files.readAllBytes(pdf.toPath()), write(ShadowPrintManager.adapter, new CancellationSignal()));
        assertEquals(List.of("finished"), results);
    }

    @Test
    public void withNoPdfTheListShowsItsEmptyState() throws Exception {
        store(new FileInfo(0L, "/storage/Download/notes.docx", "notes.docx", 10L, FileType.Word, 2L, 2L, false, false, false, false));
        PrintActivity activity = open();
        assertEquals(0, ((FileInfoAdapter) activity.viewModel.getValue()).items.size());
        assertEquals(View.VISIBLE, ((SearchBaseBinding) activity.getBinding()).imageView.getVisibility());
        assertEquals(View.VISIBLE, ((SearchBaseBinding) activity.getBinding()).textView.getVisibility());
    }

    @Test
    public void aCancelledWriteIsReportedCancelledAndAMissingFileFailed() throws Exception {
        UriPrintAdapter adapter = new UriPrintAdapter();
        adapter.uriString = pdf.getPath();
        CancellationSignal cancelled = new CancellationSignal();
        cancelled.cancel();
        assertEquals(0, write(adapter, cancelled).length);
        adapter.uriString = new File(app.getFilesDir(), "gone.pdf").getPath();
        write(adapter, new CancellationSignal());
        assertEquals(List.of("cancelled", "failed"), results);
    }
}
