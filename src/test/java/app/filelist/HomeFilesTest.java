package app.filelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HomeBinding;
import app.binding.ImportBinding;
import app.filewatch.FileScanner;
import app.filewatch.FileType;
import app.filewatch.FileUtils;
import app.filewatch.ScanType;
import app.ui.HomeViewModel;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.file.AllFilesFragment;
import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity;
import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.popup.DeleteConfirmPopup;
import com.ixvoro.pdf.popup.DetailFilePopup;
import com.ixvoro.pdf.popup.MoreFunctionPopup;
import com.ixvoro.pdf.popup.SetFileNamePopup;
import com.google.android.material.tabs.TabLayout;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowToast;

import ui.SortType;

/** The home: documents found on the device, listed by type, sorted, and each file's menu. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeFilesTest {
    private Application app;
    private File docs;
    private File downloads;

    /** Android's media index, which Robolectric lacks: it lists the files the test put on the device. */
    public static class MediaIndex extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.MIME_TYPE});
            for (File file : files) cursor.addRow(new Object[] {file.getPath(), file.length(), null});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    interface SuspendCall {
        @SuppressWarnings("rawtypes")
        Object invoke(Continuation continuation);
    }

    @SuppressWarnings("unchecked")
    static <T> T await(SuspendCall call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    interface Check {
        boolean done() throws Exception;
    }

    static void waitFor(Check check) throws Exception {
        BooleanSupplier done = () -> {
            try {
                return check.done();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        };
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<FileInfo> stored() throws InterruptedException {
        return await(DataBaseManager.INSTANCE::getAllFileInfos);
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppApplication.appContext = app;
        PDFBoxResourceLoader.init(app);
        docs = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        docs.mkdirs();
        downloads.mkdirs();
        MediaIndex.files.clear();
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);
        List<Long> ids = new ArrayList<>();
        for (FileInfo info : stored()) ids.add(info.getId());
        await(c -> DataBaseManager.INSTANCE.delete(ids, c));
    }

    private File put(File dir, String name, int size, long time) throws Exception {
        File file = new File(dir, name);
        if (name.endsWith(".pdf")) {
            try (PDDocument document = new PDDocument()) {
                document.addPage(new PDPage());
                document.save(file);
            }
        } else {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[size]);
            }
        }
        file.setLastModified(time);
        MediaIndex.files.add(file);
        return file;
    }

    private FileInfo record(File file, FileType type) throws Exception {
        FileInfo info = new FileInfo(0L, file.getPath(), file.getName(), file.length(), type, file.lastModified(), file.lastModified(), false, false, false, false);
        await(c -> DataBaseManager.INSTANCE.insert(info, c));
        for (FileInfo each : stored()) if (each.getFilePath().equals(file.getPath())) return each;
        throw new AssertionError("not stored: " + file);
    }

    /** A home tab of one file type, fed the stored files as MainActivity feeds them. */
    private HomeFragment tab(FragmentActivity activity, FileType type) throws Exception {
        HomeFragment tab = HomeFragment.newInstance(type, 0);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab, type.name()).commitNow();
        tab.getViewModel().loading.setValue(stored());
        shadowOf(Looper.getMainLooper()).idle();
        return tab;
    }

    private FragmentActivity host() {
        org.robolectric.android.controller.ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @SuppressWarnings("unchecked")
    private static List<FileInfo> shown(HomeFragment tab) {
        return (List<FileInfo>) ((FileListAdapter) tab.adapterLazy$delegate.getValue()).items;
    }

    private static List<String> names(HomeFragment tab) {
        List<String> names = new ArrayList<>();
        for (FileInfo info : shown(tab)) names.add(info.getFileName());
        return names;
    }

    @Test
    public void scannedDocumentsAreListedUnderTheirTypeTabsWithNameSizeAndDate() throws Exception {
        put(docs, "report.pdf", 10, 1_600_000_000_000L);
        put(downloads, "letter.docx", 2048, 1_600_000_100_000L);
        put(downloads, "budget.xlsx", 3000, 1_600_000_200_000L);
        put(docs, "talk.pptx", 4000, 1_600_000_300_000L);
        put(downloads, "photo.jpg", 100, 1_600_000_400_000L);

        FileScanner.getInstance().startScan(ScanType.File);
        waitFor(() -> stored().size() == 4);
        assertEquals(4, stored().size());

        FragmentActivity activity = host();
        assertEquals(List.of("talk.pptx", "budget.xlsx", "letter.docx", "report.pdf"), names(tab(activity, FileType.ALL)));
        assertEquals(List.of("report.pdf"), names(tab(activity, FileType.PDF)));
        assertEquals(List.of("letter.docx"), names(tab(activity, FileType.Word)));
        assertEquals(List.of("budget.xlsx"), names(tab(activity, FileType.Excel)));
        HomeFragment ppt = tab(activity, FileType.PPT);
        assertEquals(List.of("talk.pptx"), names(ppt));

        RecyclerView list = ((ImportBinding) ppt.getBinding()).recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("talk.pptx", ((TextView) row.itemView.findViewById(R.id.tv_item_name)).getText().toString());
        assertEquals("3.9KB", ((TextView) row.itemView.findViewById(R.id.tv_item_size)).getText().toString());
        assertEquals(new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault()).format(new Date(1_600_000_300_000L)),
                ((TextView) row.itemView.findViewById(R.id.tv_item_updated_time)).getText().toString());
    }

    @Test
    public void switchingTabsKeepsEachTabListingItsFiles() throws Exception {
        record(put(docs, "report.pdf", 10, 1_000_000L), FileType.PDF);
        record(put(docs, "talk.pptx", 10, 2_000_000L), FileType.PPT);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AllFilesFragment files = (AllFilesFragment) home.getViewModel().pageFragments.get(0);
        HomeFragment all = (HomeFragment) ((List<?>) files.pages.getValue()).get(0);
        waitFor(() -> names(all).size() == 2);
        TabLayout tabs = ((HomeBinding) files.getBinding()).tabLayout;
        for (int tab : new int[] {4, 0, 1, 0}) {
            tabs.getTabAt(tab).select();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ImportBinding shown = (ImportBinding) all.getBinding();
        assertEquals(2, shown.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, shown.textView.getVisibility());
    }

    @Test
    public void eachSortOrderOrdersTheListAsNamed() throws Exception {
        record(put(docs, "b.ppt", 30, 3_000_000L), FileType.PPT);
        record(put(docs, "a.docx", 500, 1_000_000L), FileType.Word);
        record(put(docs, "c.xlsx", 100, 2_000_000L), FileType.Excel);
        HomeFragment all = tab(host(), FileType.ALL);
        HomeViewModel model = all.getViewModel();

        String[][] expected = {
                {"Newest", "b.ppt", "c.xlsx", "a.docx"},
                {"Oldest", "a.docx", "c.xlsx", "b.ppt"},
                {"AZ", "a.docx", "b.ppt", "c.xlsx"},
                {"ZA", "c.xlsx", "b.ppt", "a.docx"},
                {"Biggest", "a.docx", "c.xlsx", "b.ppt"},
                {"Smallest", "b.ppt", "c.xlsx", "a.docx"},
        };
        for (String[] order : expected) {
            model.localSortType.setValue(model, HomeViewModel.propertyDelegates[0], order[0]);
            model.fileItems.setValue(SortType.valueOf(order[0]));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(order[0], List.of(order[1], order[2], order[3]), names(all));
        }
    }

    @Test
    public void renameChangesTheFileOnDiskAndInTheListAndAnEmptyNameIsRefused() throws Exception {
        File file = put(docs, "draft.pdf", 10, 1_000_000L);
        record(file, FileType.PDF);
        FragmentActivity activity = host();
        HomeFragment pdfs = tab(activity, FileType.PDF);
        FileInfo info = shown(pdfs).get(0);

        SetFileNamePopup popup = new SetFileNamePopup(activity, info.getFilePath());
        popup.callback = new RenameFileAction(popup, info, pdfs, 0);
        assertEquals("draft", popup.binding.inputView.getText().toString());
        assertEquals(app.getString(R.string.ok), popup.binding.hintView.getText().toString());

        popup.binding.inputView.setText("");
        popup.binding.hintView.performClick();
        assertEquals(app.getString(2131952132), ShadowToast.getTextOfLatestToast());
        assertTrue(file.exists());

        popup.binding.inputView.setText("final");
        popup.binding.hintView.performClick();
        File renamed = new File(docs, "final.pdf");
        assertTrue(renamed.exists());
        assertFalse(file.exists());
        assertEquals("final.pdf", names(pdfs).get(0));
        waitFor(() -> stored().get(0).getFileName().equals("final.pdf"));
        List<FileInfo> rows = stored();
        assertEquals(1, rows.size());
        assertEquals(renamed.getPath(), rows.get(0).getFilePath());
        assertEquals("final.pdf", rows.get(0).getFileName());
    }

    @Test
    public void aPdfsMenuRowsShowTheirWordsAndSplitOpensTheSplitScreen() throws Exception {
        record(put(docs, "report.pdf", 10, 1_000_000L), FileType.PDF);
        RecyclerView files = ((ImportBinding) tab(host(), FileType.PDF).getBinding()).recyclerView;
        files.measure(0, 0);
        files.layout(0, 0, 1000, 2000);
        files.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_more).performClick();
        Object at = shadowOf(app).getLatestPopupWindow();
        for (String name : new String[]{"mBasePopupContextWrapper", "helper", "mPopupWindow"}) {
            Field field = at.getClass().getDeclaredField(name);
            field.setAccessible(true);
            at = field.get(at);
        }
        RecyclerView rows = ((MoreFunctionPopup) at).binding.list;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            words.add(((TextView) rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.content)).getText().toString());
        }
        assertEquals(List.of("Rename", "Edit", "Merge", "Split", "Set password", "Rename", "Details", "Share", "Print", "Delete"), words);
        rows.findViewHolderForAdapterPosition(words.indexOf("Split")).itemView.performClick();
        Intent split = shadowOf(app).getNextStartedActivity();
        assertEquals(PDFSplitInfoActivity.class.getName(), split.getComponent().getClassName());
        assertEquals("report.pdf", ((FileInfo) split.getSerializableExtra("fileInfo")).getFileName());
    }

    @Test
    public void deleteFromTheMenuRemovesTheFileAndItsRecord() throws Exception {
        File file = put(downloads, "old.docx", 10, 1_000_000L);
        FileInfo info = record(file, FileType.Word);
        FragmentActivity activity = host();
        HomeFragment words = tab(activity, FileType.Word);

        // the delete confirmation as the file menu sets it up, confirmed
        DeleteConfirmPopup popup = new DeleteConfirmPopup(activity);
        popup.cancelAction = new OpenOrDeleteAction(info, words, 1);
        assertEquals(app.getString(R.string.menu_delete), popup.binding.secondText.getText().toString());
        popup.binding.secondText.performClick();
        waitFor(() -> stored().isEmpty());
        assertFalse(file.exists());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void detailsShowTheFilesOwnPathSizeAndDate() throws Exception {
        File file = put(docs, "sheet.xlsx", 1536, 1_600_000_000_000L);
        FileInfo info = record(file, FileType.Excel);
        DetailFilePopup popup = new DetailFilePopup(host(), info);
        assertEquals("sheet.xlsx", popup.binding.thirdText.getText().toString());
        assertEquals(file.getPath(), popup.binding.fourthText.getText().toString());
        assertEquals("1.5KB", popup.binding.fifthText.getText().toString());
        assertEquals(new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault()).format(new Date(1_600_000_000_000L)),
                popup.binding.firstText.getText().toString());
    }

    @Test
    public void aRescanUpdatesAStoredRecordOnlyWhenItsFileTimeChanged() throws Exception {
        File grown = put(docs, "grown.docx", 10, 1_000_000L);
        File same = put(docs, "same.docx", 10, 1_000_000L);
        record(grown, FileType.Word);
        record(same, FileType.Word);
        try (FileOutputStream out = new FileOutputStream(grown)) {
            out.write(new byte[50]);
        }
        grown.setLastModified(2_000_000L);
        try (FileOutputStream out = new FileOutputStream(same)) {
            out.write(new byte[70]);
        }
        same.setLastModified(1_000_000L);

        FileScanner.getInstance().startScan(ScanType.File);
        waitFor(() -> size("grown.docx") == 50);
        assertEquals(50, size("grown.docx"));
        assertEquals(2_000_000L, stored().stream().filter(f -> f.getFileName().equals("grown.docx")).findFirst().get().getUpdateTime());
        assertEquals(10, size("same.docx"));
        assertEquals(2, stored().size());
    }

    private static long size(String name) throws InterruptedException {
        for (FileInfo info : stored()) if (info.getFileName().equals(name)) return info.getFileSize();
        return -1;
    }

    @Test
    public void fileTypesAndSizesFollowTheExtensionRules() {
        assertEquals(FileType.PDF, FileUtils.getFileType(FileUtils.getExtension("/a/b.c/report.pdf")));
        assertEquals(FileType.Excel, FileUtils.getFileType(FileUtils.getExtension("data.csv")));
        // matching is case-sensitive, and a name without a dot has no type
        assertEquals(FileType.ALL, FileUtils.getFileType(FileUtils.getExtension("REPORT.PDF")));
        assertEquals(FileType.ALL, FileUtils.getFileType(FileUtils.getExtension("README")));
        // one decimal, cut off rather than rounded
        assertEquals("1.9MB", FileUtils.formatFileSize(2_097_151L).toString());
        assertEquals("512.0B", FileUtils.formatFileSize(512L).toString());
        assertEquals("0B", FileUtils.formatFileSize(0L).toString());
    }
}
