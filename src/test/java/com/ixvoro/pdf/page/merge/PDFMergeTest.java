package com.ixvoro.pdf.page.merge;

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

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CropEditorBase;
import app.binding.EditTextBindingBase;
import app.binding.FrameRecyclerBinding;
import app.binding.MainScreenBaseBinding;
import app.binding.PdfViewerBaseBinding;
import app.config.PdfToolsTest;
import app.filewatch.FileType;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.complete.CompleteActivity;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.ixvoro.pdf.popup.SetFileNamePopup;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import pdf.merge.ui.MergeItemTouchCallback;

/** Merging PDFs: picked on the merge list, ordered and added to on the confirm screen, named, merged, listed and opened. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PDFMergeTest {
    private Application app;
    private File two;
    private File three;

    interface SuspendCall {
        @SuppressWarnings("rawtypes")
        Object invoke(Continuation continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(SuspendCall call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private static List<FileInfo> stored() throws InterruptedException {
        return await(DataBaseManager.INSTANCE::getAllFileInfos);
    }

    private static FileInfo info(File file, long time) {
        return new FileInfo(0L, file.getPath(), file.getName(), file.length(), FileType.PDF, time, time, false, false, false, false);
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppApplication.appContext = app;
        PDFBoxResourceLoader.init(app);
        List<Long> ids = new ArrayList<>();
        for (FileInfo info : stored()) ids.add(info.getId());
        await(c -> DataBaseManager.INSTANCE.delete(ids, c));
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        two = PdfToolsTest.pdf(new File(downloads, "two.pdf"), 2, 200);
        three = PdfToolsTest.pdf(new File(downloads, "three.pdf"), 3, 300);
        File one = PdfToolsTest.pdf(new File(downloads, "one.pdf"), 1, 100);
        // the newest first: three, two, one
        List<FileInfo> files = List.of(info(one, 500L), info(two, 1_000L), info(three, 2_000L));
        await(c -> DataBaseManager.INSTANCE.insert(files, c));
    }

    private PDFMergeActivity mergeList(Intent intent) throws InterruptedException {
        PDFMergeActivity activity = Robolectric.buildActivity(PDFMergeActivity.class, intent).setup().get();
        for (int i = 0; i < 100 && activity.getFiles().size() < 3; i++) idle(1);
        return activity;
    }

    @Test
    public void pickedPdfsAndASecondBatchAreMergedInTheChosenOrderIntoOneListedFileThatOpens() throws Exception {
        PDFMergeActivity pick = mergeList(null);
        RecyclerView list = ((PdfViewerBaseBinding) pick.getBinding()).recyclerView;
        assertEquals("three.pdf", pick.getFiles().get(0).getFileName());
        row(list, 1).itemView.performClick();
        row(list, 0).itemView.performClick();
        ((PdfViewerBaseBinding) pick.getBinding()).mergeButton.performClick();
        Intent confirmIntent = shadowOf(app).getNextStartedActivity();

        // the confirm screen lists them as listed; the 2-page file is dragged to the top
        ActivityController<PDFMergeConfirmActivity> confirmScreen = Robolectric.buildActivity(PDFMergeConfirmActivity.class, confirmIntent).setup();
        PDFMergeConfirmActivity confirm = confirmScreen.get();
        RecyclerView order = ((FrameRecyclerBinding) confirm.getBinding()).recyclerView;
        assertEquals(confirm.getString(R.string.menu_merge), ((FrameRecyclerBinding) confirm.getBinding()).textView2.getText().toString());
        new MergeItemTouchCallback(confirm).onMove(order, row(order, 1), row(order, 0));

        // add files: the merge list shows the two chosen on top, once each; the 1-page file joins them on the same confirm screen
        ((FrameRecyclerBinding) confirm.getBinding()).textView1.performClick();
        PDFMergeActivity more = mergeList(shadowOf(app).getNextStartedActivity());
        assertEquals(Arrays.asList("two.pdf", "three.pdf", "one.pdf"), more.getFiles().stream().map(FileInfo::getFileName).toList());
        row(((PdfViewerBaseBinding) more.getBinding()).recyclerView, 2).itemView.performClick();
        ((PdfViewerBaseBinding) more.getBinding()).mergeButton.performClick();
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, app.getPackageManager().getActivityInfo(again.getComponent(), 0).launchMode);
        confirmScreen.newIntent(again);
        assertEquals(3, order.getAdapter().getItemCount());
        ((FrameRecyclerBinding) confirm.getBinding()).textView2.performClick();
        SetFileNamePopup name = (SetFileNamePopup) latestPopup();
        EditTextBindingBase field = name.binding;
        field.inputView.setText("joined");
        field.hintView.performClick();
        Intent loading = shadowOf(app).getNextStartedActivity();
        assertEquals(PDFMergeLoadingActivity.class.getName(), loading.getComponent().getClassName());

        Robolectric.buildActivity(PDFMergeLoadingActivity.class, loading).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent done = shadowOf(app).getNextStartedActivity();
        assertEquals(CompleteActivity.class.getName(), done.getComponent().getClassName());
        CompleteActivity result = Robolectric.buildActivity(CompleteActivity.class, done).setup().get();
        File merged = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader/joined.pdf");
        for (int i = 0; i < 100 && stored().size() < 4; i++) idle(1);

        List<Integer> widths = new ArrayList<>();
        try (PDDocument document = PDDocument.load(merged)) {
            for (int i = 0; i < document.getNumberOfPages(); i++) widths.add((int) document.getPage(i).getMediaBox().getWidth());
        }
        assertEquals(Arrays.asList(200, 201, 300, 301, 302, 100), widths);
        assertTrue(stored().stream().anyMatch(f -> f.getFilePath().equals(merged.getAbsolutePath()) && f.getFileType() == FileType.PDF));

        // the result screen opens the merged file in the viewer
        ((CropEditorBase) result.getBinding()).btnOpen.performClick();
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        for (int i = 0; i < 100 && ((MainScreenBaseBinding) viewer.getBinding()).pdfView.getTotalPageCount() == 0; i++) idle(1);
        assertEquals(merged.getAbsolutePath(), viewer.currentFileInfo().getFilePath());
        assertEquals(6, ((MainScreenBaseBinding) viewer.getBinding()).pdfView.getTotalPageCount());
    }

    @Test
    public void oneFileIsNotEnoughToMerge() throws Exception {
        PDFMergeActivity pick = mergeList(null);
        PdfViewerBaseBinding binding = (PdfViewerBaseBinding) pick.getBinding();
        row(binding.recyclerView, 0).itemView.performClick();
        assertFalse(binding.mergeButton.isEnabled());
        binding.mergeButton.performClick();
        assertEquals(pick.getString(2131952137), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aFileRemovedOnTheConfirmScreenIsNotMerged() throws Exception {
        ArrayList<FileInfo> files = new ArrayList<>(List.of(info(two, 1_000L), info(three, 2_000L)));
        PDFMergeConfirmActivity confirm = Robolectric.buildActivity(PDFMergeConfirmActivity.class,
                new Intent(app, PDFMergeConfirmActivity.class).putParcelableArrayListExtra("list_data", files)).setup().get();
        FrameRecyclerBinding binding = (FrameRecyclerBinding) confirm.getBinding();
        row(binding.recyclerView, 0).itemView.findViewById(R.id.iv_thumb).performClick();
        assertEquals(Arrays.asList("three.pdf"), confirm.getFiles().stream().map(FileInfo::getFileName).toList());
        assertFalse(binding.textView2.isEnabled());
    }

    @Test
    public void aMergeThatWritesNoFileSaysSoAndOpensNoResult() throws Exception {
        File damaged = new File(two.getParentFile(), "damaged.pdf");
        Files.write(damaged.toPath(), "not a pdf".getBytes());
        ArrayList<FileInfo> files = new ArrayList<>(List.of(info(two, 1_000L), info(damaged, 3_000L)));
        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader/broken.pdf");
        Robolectric.buildActivity(PDFMergeLoadingActivity.class, new Intent(app, PDFMergeLoadingActivity.class)
                .putParcelableArrayListExtra("list_data", files).putExtra("path", out.getAbsolutePath())).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(out.exists());
        assertEquals(app.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The BasePopupWindow behind the window shown last. */
    private Object latestPopup() throws ReflectiveOperationException {
        Object at = shadowOf(app).getLatestPopupWindow();
        for (String field : new String[]{"mBasePopupContextWrapper", "helper", "mPopupWindow"}) {
            Field f = at.getClass().getDeclaredField(field);
            f.setAccessible(true);
            at = f.get(at);
        }
        return at;
    }
}
