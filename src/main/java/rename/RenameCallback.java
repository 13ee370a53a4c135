package rename;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.activity.TitleBarActivity;
import app.fileinfo.InsertFileInfoSuspendKt;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.popup.SetFileNamePopup;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles the name entered in SetFileNamePopup for a file's "rename" menu row of the search
 * results (kind 7, SearchActivity) and of the Word to PDF list (kind 9, Word2PdfActivity): the file
 * is copied under the new name in the same folder and the copy is recorded. The popup is not kept.
 */
public final class RenameCallback extends Lambda implements Function1 {
    public final int kind;
    public final FileInfo fileInfo;
    public final TitleBarActivity activity;

    public RenameCallback(SetFileNamePopup popup, FileInfo fileInfo, TitleBarActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.fileInfo = fileInfo;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        String name = (String) obj;
        Intrinsics.checkNotNullParameter(name, "it");
        FileInfo fileInfo = this.fileInfo;
        TitleBarActivity activity = this.activity;
        File file;
        File target;
        boolean exists;
        // If building the paths or checking existence throws, the call ends with no message.
        try {
            file = new File(fileInfo.getFilePath());
            target = new File(file.getParent(), name);
            exists = target.exists();
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return Unit.INSTANCE;
        }
        try {
            // If a file with that name already exists, a toast is shown and nothing is copied.
            if (exists) {
                utils.ToastUtils.show(activity.getString(R.string.file_exists));
                return Unit.INSTANCE;
            }
            try {
                FilesKt.copyTo(file, target, false, 8192);
            } catch (Throwable copyError) {
                if (!(copyError instanceof kotlin.io.FileAlreadyExistsException)) {
                    target.delete();
                }
                throw copyError;
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> InsertFileInfoSuspendKt.insertFileInfoSuspend(target, file, fileInfo, (Continuation) cont));
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            utils.ToastUtils.show(th.getLocalizedMessage() != null ? th.getLocalizedMessage() : th.toString());
        }
        return Unit.INSTANCE;
    }
}
