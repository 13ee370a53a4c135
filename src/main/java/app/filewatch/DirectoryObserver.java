/*
 * Posts a notification when a file is created in, or moved into, one watched directory, so the
 * user can open it. Each event path is resolved against the directory, and files that are missing
 * or hidden are dropped. A document extension builds a FileInfo and sends it in the notification
 * intent. The FileInfo is also stored on the IO dispatcher unless the file sits directly in
 * FileWatchManager.appDirectory or AppApplication.recordNewFiles is off. An image extension is
 * decoded to a bitmap for the notification, and its path travels as the intent extra. Any other
 * extension does nothing.
 */
package app.filewatch;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.FileObserver;
import android.util.Log;

import app.locale.LanguageManager;
import app.notify.NotifyHelper;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.local.model.NotifyItem;
import com.ixvoro.pdf.page.start.NotifyOpenActivity;

import java.io.File;
import java.io.Serializable;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DirectoryObserver extends FileObserver {

    public final File directory;
    public final FileWatchManager manager;
    public final Context context;

    public DirectoryObserver(File directory, FileWatchManager manager, Context context) {
        // Only these two events reach onEvent, so edits, deletes and moves out of the directory
        // are ignored. FileObserver does not follow subdirectories, which is why FileWatchManager
        // creates one observer per directory.
        super(directory, FileObserver.CREATE | FileObserver.MOVED_TO);
        this.directory = directory;
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void onEvent(int event, String path) {
        // FileObserver may deliver a null path, and there is no file to resolve in that case.
        if (path == null) return;
        File file = new File(directory, path);
        // The existence check also drops files that were renamed or deleted again before this
        // event was handled.
        if (!file.exists() || file.isHidden()) return;
        Log.d("notify_tag", "监听到文件变化" + ",event:" + event + ",path:" + file.getAbsolutePath() + ",文件存在:" + file.exists() + ",是否隐藏:" + file.isHidden());
        String absolutePath = file.getAbsolutePath();
        // The extension keeps its dot and its case, so "Scan.PDF" gives ".PDF" and matches neither
        // lowercase list.
        String extension = FileUtils.getExtension(absolutePath);
        Context appContext = AppApplication.appContext;
        // Notification texts come from this context; the intent and the notification use the observer's context
        Context localizedContext = LanguageManager.INSTANCE.wrapContext(com.bumptech.glide.c_2.e());
        if (ArraysKt.contains(FileUtils.DOCUMENT_EXTENSIONS, extension)) {
            FileType fileType = FileUtils.getFileType(extension);
            // 1921 marks the constructor parameters left at their defaults
            FileInfo info = new FileInfo(0L, absolutePath, file.getName(), file.length(), fileType, file.lastModified(), file.lastModified(),
                    false, false, false, false);
            File parentFile = file.getParentFile();
            // A null parent compares as unequal, so such a file still counts as outside the app
            // directory. Files saved straight into the app directory are not recorded, but they
            // are still notified.
            if (!Intrinsics.areEqual(parentFile != null ? parentFile.getAbsolutePath() : null, FileWatchManager.appDirectory.getAbsolutePath())
                    && AppApplication.recordNewFiles) {
                // Each event gets a new, unowned IO scope, so the insert runs on its own and
                // nothing here waits for it or cancels it.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new InsertFileInfoAction(info).run(cont));
            }
            // Both notification kinds use the same first string; only the second string tells
            // documents from images.
            NotifyItem item = new NotifyItem(file.getName(), localizedContext.getString(2131952283), localizedContext.getString(2131952100));
            Intent intent = new Intent(context, NotifyOpenActivity.class);
            intent.putExtra("action", "notify_open_file");
            intent.putExtra("fileInfo", (Serializable) info);
            // Documents pass their FileType and no bitmap, while the image branch does the
            // reverse.
            NotifyHelper.INSTANCE.showBroadcastNotification(context, item, intent, fileType, null);
        } else if (ArraysKt.contains(FileUtils.IMAGE_EXTENSIONS, extension)) {
            try {
                // The image is decoded at full size. decodeFile returns null for data it cannot
                // decode, and that null is passed on as the bitmap.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                NotifyItem item = new NotifyItem(file.getName(), localizedContext.getString(2131952283), localizedContext.getString(2131952101));
                Intent intent = new Intent(context, NotifyOpenActivity.class);
                intent.putExtra("action", "notify_open_image");
                intent.putExtra("imageUri", file.getAbsolutePath());
                NotifyHelper.INSTANCE.showBroadcastNotification(context, item, intent, null, bitmap);
            } catch (Throwable e) {
                // Any Throwable from decoding or posting is swallowed, and the returned failure is
                // discarded, so that image simply gets no notification.
                ResultKt.createFailure(e);
            }
        }
    }

}
