/*
 * Handles the name a user enters for a file, by mode. Mode 0 renames the file in its folder and,
 * on success, updates the in-memory FileInfo and writes it through UpdateFileCoroutine; any other
 * mode copies the file under the new name into the same folder and adds a record for the copy.
 * Both modes refuse a name already taken in that folder with a toast and run their database work
 * in the fragment's lifecycleScope.
 */
package app.filelist;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.popup.SetFileNamePopup;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;
import utils.ToastUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlinx.coroutines.CoroutineStart;
import app.fileinfo.InsertFileInfoSuspendKt;

public final class RenameFileAction extends Lambda implements Function1 {
    /**
     * 0 renames the file; any other value copies it under the new name.
     */
    public final int mode;
    public final FileInfo fileInfo;
    public final HomeFragment fragment;

    public RenameFileAction(SetFileNamePopup setFileNamePopup, FileInfo fileInfo, HomeFragment homeFragment, int i) {
        super(1);
        this.mode = i;
        this.fileInfo = fileInfo;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke (Object obj) {
        switch (this.mode) {
            case 0: {
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                FileInfo fileInfo = this.fileInfo;
                String filePath = fileInfo.getFilePath();
                HomeFragment fragment = this.fragment;
                try {
                    File file = new File(filePath);
                    // Example: for /docs/a.pdf and the name b.pdf this checks /docs/b.pdf; if it
                    // exists the hint toast shows and nothing changes.
                    if (new File(file.getParent(), name).exists()) {
                        ToastUtils.show(fragment.getString(R.string.illegal_file_name_hint));
                    } else {
                        String filePath2 = fileInfo.getFilePath();
                        Intrinsics.checkNotNullParameter(filePath2, "oldPath");
                        File file2 = new File(filePath2);
                        File file3 = new File(file2.getParent(), name);
                        // If renameTo fails, FileInfo keeps its old path and name.
                        if (!file2.renameTo(file3)) {
                            return Unit.INSTANCE;
                        }
                        String path = file3.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
                        // Path and name are set in memory only after a successful rename, then the
                        // coroutine writes that same object to the database.
                        fileInfo.setFilePath(path);
                        fileInfo.setFileName(name);
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateFileCoroutine(fileInfo, null));
                    }
                } catch (Throwable th) {
                    // Exceptions in rename mode end the action with no message to the user.
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            }
            default: {
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                FileInfo fileInfo = this.fileInfo;
                HomeFragment fragment = this.fragment;
                try {
                    File file = new File(fileInfo.getFilePath());
                    File target = new File(file.getParent(), name);
                    if (target.exists()) {
                        ToastUtils.show(fragment.getString(R.string.illegal_file_name_hint));
                    } else {
                        try {
                            // With overwrite false, copyTo throws rather than replace an existing
                            // target; 8192 is the copy buffer size in bytes.
                            FilesKt.copyTo(file, target, false, 8192);
                        } catch (Throwable copyError) {
                            if (!(copyError instanceof kotlin.io.FileAlreadyExistsException)) {
                                // The target was checked absent just before, so what exists now is
                                // a partial copy and is removed; on FileAlreadyExistsException the
                                // file at the target is left alone.
                                target.delete();
                            }
                            throw copyError;
                        }
                        // The insert receives the new file, the source file and the source's
                        // FileInfo, and runs only after the copy finished without error.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> InsertFileInfoSuspendKt.insertFileInfoSuspend(target, file, fileInfo, (Continuation) cont));
                    }
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                    // Any failure in copy mode, including a rethrown copy error, is shown as a
                    // toast with its localized message, or its string form when that message is
                    // null.
                    ToastUtils.show(th.getLocalizedMessage() != null ? th.getLocalizedMessage() : th.toString());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
