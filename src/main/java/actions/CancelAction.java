package actions;

import androidx.lifecycle.LifecycleOwnerKt;

import app.fileinfo.DeleteFileInfoSuspendKt;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The confirm action of DeleteConfirmPopup for a file of the Word to PDF list (kind 12): deletes the
 * file from disk, then removes its record on the activity's lifecycle scope.
 */
public final class CancelAction extends Lambda implements Function0 {
    public final int kind;
    public final FileInfo fileInfo;
    public final Word2PdfActivity activity;

    public CancelAction(int kind, FileInfo fileInfo, Word2PdfActivity activity) {
        super(0);
        this.kind = kind;
        this.fileInfo = fileInfo;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        FileInfo file = this.fileInfo;
        String filePath = file.getFilePath();
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        try {
            File target = new File(filePath);
            if (target.exists() && !target.delete()) {
                return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
            return Unit.INSTANCE;
        }
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DeleteFileInfoSuspendKt.deleteFileInfoSuspend(file, (Continuation) cont));
        return Unit.INSTANCE;
    }
}
