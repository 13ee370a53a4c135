package com.ixvoro.pdf.local.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.filewatch.FileType;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import com.ixvoro.pdf.AppApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataBaseTest {
    /** A suspend call of the DAO, made from Java. */
    interface SuspendCall {
        @SuppressWarnings("rawtypes")
        Object invoke(Continuation continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T> T await(SuspendCall call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    private static FileInfo file(String path, FileType type) {
        return new FileInfo(0L, path, path.substring(path.lastIndexOf('/') + 1), 10L, type, 1L, 2L, false, false, false, false);
    }

    /** The database and the app's context are process-wide: each test starts on a new, empty one. */
    @Before
    public void freshDatabase() {
        AppApplication.appContext = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setStaticField(AppDataBase.class, "INSTANCE", null);
    }

    @Test
    public void fileInfosAreStoredAndReadBackThroughTheDaoQueries() throws Exception {
        FileInfoDao dao = AppDataBase.Companion.newInstance().fileInfoDao();
        long id = await(c -> dao.insertItem(file("/docs/report.pdf", FileType.PDF), c));
        await(c -> dao.insertList(Arrays.asList(file("/docs/plan.docx", FileType.Word), file("/docs/sheet.xlsx", FileType.Excel)), c));

        List<FileInfo> all = await(dao::getAllFileInfos);
        assertEquals(3, all.size());
        FileInfo stored = all.stream().filter(f -> f.getId() == id).findFirst().get();
        assertEquals("/docs/report.pdf", stored.getFilePath());
        assertEquals(FileType.PDF, stored.getFileType());

        stored.setBookMarked(true);
        assertEquals(1, (int) await(c -> dao.updateItem(stored, c)));
        List<FileInfo> listed = await(c -> FlowKt.first(dao.getFileInfos(), c));
        assertTrue(listed.stream().filter(f -> f.getId() == id).findFirst().get().isBookMarked());

        List<FileInfo> found = await(c -> FlowKt.first(dao.getFileInfosByKeyword("plan"), c));
        assertEquals("plan.docx", found.get(0).getFileName());
        assertEquals(1, found.size());

        assertEquals(1, (int) await(c -> dao.deleteItem(id, c)));
        assertEquals(2, ((List<?>) await(dao::getAllFileInfos)).size());
    }

    @Test
    public void signatureItemsAreStoredAndListedNewestFirst() throws Exception {
        SignatureItemDao dao = AppDataBase.Companion.newInstance().signatureItemDao();
        long first = await(c -> dao.insertItem(new SignatureItem(0L, "/sig/a.png", false, false), c));
        long second = await(c -> dao.insertItem(new SignatureItem(0L, "/sig/b.png", false, false), c));

        List<SignatureItem> listed = await(c -> FlowKt.first(dao.getAllSignatures(), c));
        assertEquals(second, listed.get(0).getId());
        assertEquals("/sig/a.png", listed.get(1).getPath());
        assertFalse(listed.get(1).isSelect());

        assertEquals(2, (int) await(c -> dao.deleteItems(Arrays.asList(first, second), c)));
        assertTrue(((List<?>) await(dao::getAllSignatureItems)).isEmpty());
    }
}
