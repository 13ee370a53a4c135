/*
 * Watches a directory tree by attaching a DirectoryObserver to each visible directory. Recursion
 * skips subdirectories whose absolute path is in excludedPaths, which lists the standard public
 * media and storage folders. Every started observer is kept in the static watchers list, because a
 * FileObserver that is garbage-collected stops delivering events.
 */
package app.filewatch;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.FileObserver;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public final class FileWatchManager {
    public static final FileWatchManager instance = new FileWatchManager();
    public static final ArrayList watchers = new ArrayList();
    /**
     * Exclusion only applies to children found during recursion; a path passed straight to
     * watchDirectory is watched even if listed here.
     */
    public static final ArrayList excludedPaths = new ArrayList();
    /**
     * A fixed folder under the public Documents directory; DirectoryObserver records no files
     * found directly inside it.
     */
    public static final File appDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader");

    static {
        ArrayList arrayList = excludedPaths;
        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath());
        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PODCASTS).getAbsolutePath());
        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES).getAbsolutePath());
        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_ALARMS).getAbsolutePath());
        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_NOTIFICATIONS).getAbsolutePath());

        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getAbsolutePath());
        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath());
        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath());
        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath());

        // Matched by exact string equality, so these subfolders are skipped only when reached as
        // children of a watched directory.
        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Screenshots");
        arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera");

        // DIRECTORY_SCREENSHOTS exists only from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            arrayList.add(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_SCREENSHOTS).getAbsolutePath());
        }
    }

    public final void watchDirectory(Context context, String directoryPath) {
        try {
            File file = new File(directoryPath);
            FileObserver observer = new DirectoryObserver(file, this, context);
            // listFiles returns null when the path is not a readable directory, and in that case
            // only this directory is watched.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Subdirectories that are hidden or excluded are not descended into, so
                    // nothing below them is watched from here.
                    if (child.isDirectory() && !child.isHidden() && !excludedPaths.contains(child.getAbsolutePath())) {
                        Log.d("notify_tag", "监听目录路径(子路径):" + child.getAbsolutePath());
                        String absolutePath = child.getAbsolutePath();
                        watchDirectory(context, absolutePath);
                    }
                }
            }
            // Watching starts only after all subdirectories have been handled, so child observers
            // start before their parent.
            observer.startWatching();
            watchers.add(observer);
        } catch (Throwable th) {
            // Any failure skips this directory's observer and is discarded, while child observers
            // already added stay active.
            kotlin.ResultKt.createFailure(th);
        }
    }

}
