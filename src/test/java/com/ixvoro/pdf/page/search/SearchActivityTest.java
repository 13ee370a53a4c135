package com.ixvoro.pdf.page.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SearchBindingBase;
import app.filelist.FileListAdapter;
import app.filewatch.FileType;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.ixvoro.pdf.popup.DeleteConfirmPopup;
import com.ixvoro.pdf.popup.MoreFunctionPopup;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
import org.robolectric.util.ReflectionHelpers;

/** Searching the stored documents by name, and opening the one picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchActivityTest {
    interface SuspendCall {
        @SuppressWarnings("rawtypes")
        Object invoke(Continuation continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(SuspendCall call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private static FileInfo file(String path, FileType type, long time) {
        return new FileInfo(0L, path, path.substring(path.lastIndexOf('/') + 1), 100L, type, time, time, false, false, false, false);
    }

    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> results(SearchActivity activity) throws InterruptedException {
        List<String> names = new ArrayList<>();
        for (FileInfo info : (List<FileInfo>) ((FileListAdapter) activity.adapterLazy.getValue()).items) names.add(info.getFileName());
        return names;
    }

    private static List<String> type(SearchActivity activity, String text, int expected) throws InterruptedException {
        ((SearchBindingBase) activity.getBinding()).searchField.setText(text);
        for (int i = 0; i < 100 && results(activity).size() != expected; i++) idle(1);
        return results(activity);
    }

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppApplication.appContext = app;
        List<Long> ids = new ArrayList<>();
        for (FileInfo info : (List<FileInfo>) await(DataBaseManager.INSTANCE::getAllFileInfos)) ids.add(info.getId());
        await(c -> DataBaseManager.INSTANCE.delete(ids, c));
        List<FileInfo> files = List.of(
                file("/storage/Documents/annual report.pdf", FileType.PDF, 3_000L),
                file("/storage/Download/report notes.docx", FileType.Word, 2_000L),
                file("/storage/Download/budget.xlsx", FileType.Excel, 1_000L));
        await(c -> DataBaseManager.INSTANCE.insert(files, c));
    }

    @Test
    public void typingListsTheMatchingNamesClearingEmptiesAndPickingAPdfOpensTheViewer() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(10);
        SearchBindingBase binding = (SearchBindingBase) activity.getBinding();

        assertEquals(List.of("annual report.pdf", "report notes.docx"), type(activity, "report", 2));
        assertTrue(binding.hintText.getText().toString().contains("2"));
        assertEquals(List.of("budget.xlsx"), type(activity, "budg", 1));

        assertEquals(List.of(), type(activity, "", 0));
        assertEquals(activity.getString(R.string.search_text, "0"), binding.hintText.getText().toString());

        assertEquals(List.of("annual report.pdf"), type(activity, "annual", 1));
        RecyclerView list = binding.resultList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(5);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("/storage/Documents/annual report.pdf", ((FileInfo) opened.getSerializableExtra("fileInfo")).getFilePath());
    }

    @Test
    public void aResultsMenuSharesTheFileAndDeletesItOnlyOnceConfirmed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "draft notes.pdf");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        List<FileInfo> draft = List.of(file(file.getPath(), FileType.PDF, 4_000L));
        await(c -> DataBaseManager.INSTANCE.insert(draft, c));
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idle(10);
        assertEquals(List.of("draft notes.pdf"), type(activity, "draft", 1));

        // FileProvider keeps the folders of the first test that shared a file, so it reads them again
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        menuRow(activity, app, "Share");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        menuRow(activity, app, "Delete");
        // nothing is gone until the confirmation's Delete is tapped
        assertTrue(file.exists());
        assertEquals(4, ((List<?>) await(DataBaseManager.INSTANCE::getAllFileInfos)).size());
        ((DeleteConfirmPopup) popup(app)).binding.secondText.performClick();
        for (int i = 0; i < 100 && ((List<?>) await(DataBaseManager.INSTANCE::getAllFileInfos)).size() > 3; i++) idle(1);
        assertFalse(file.exists());
        assertEquals(3, ((List<?>) await(DataBaseManager.INSTANCE::getAllFileInfos)).size());
    }

    /** Taps the row named word in the first result's menu. */
    private static void menuRow(SearchActivity activity, Application app, String word) throws Exception {
        RecyclerView list = ((SearchBindingBase) activity.getBinding()).resultList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_more).performClick();
        RecyclerView rows = ((MoreFunctionPopup) popup(app)).binding.list;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.content)).getText().toString().equals(word)) row.performClick();
        }
        idle(5);
    }

    /** The popup window shown last, as the app's popup class. */
    private static Object popup(Application app) throws Exception {
        Object at = shadowOf(app).getLatestPopupWindow();
        for (String name : new String[]{"mBasePopupContextWrapper", "helper", "mPopupWindow"}) {
            Field field = at.getClass().getDeclaredField(name);
            field.setAccessible(true);
            at = field.get(at);
        }
        return at;
    }
}
