/*
 * A deferred action on one file of a HomeFragment: mode 0 opens it in the viewer for its type, any
 * other mode deletes it from disk and then removes its database record. FileClickHandler builds it
 * with mode 0 and hands it to the ad flow, so the file opens when the ad calls back.
 */
package app.filelist;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.filewatch.FileType;
import app.pdf.helper.ActivityCompanion;

import com.ixvoro.pdf.local.database.FileInfo;
import app.fileinfo.DeleteFileInfoSuspendKt;
import com.ixvoro.pdf.page.docview.DocViewActivity;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OpenOrDeleteAction extends Lambda implements Function0 {
    public final int mode;
    public final FileInfo fileInfo;
    public final HomeFragment fragment;

    public OpenOrDeleteAction(FileInfo fileInfo, HomeFragment homeFragment, int i) {
        super(0);
        this.mode = i;
        this.fileInfo = fileInfo;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke () {
        Unit unit = Unit.INSTANCE;
        Fragment activity = this.fragment;
        FileInfo file = this.fileInfo;
        switch (this.mode) {
            case 0:
                FileType fileType = file.getFileType();
                // PDF files go to the PDF viewer's checked open with flag 0; all other types go to
                // the document viewer.
                switch (fileType) {
                    case PDF:
                        ActivityCompanion companion = PdfViewerActivity.Companion;
                        Context requireContext = activity.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        companion.getClass();
                        ActivityCompanion.openFileChecked(requireContext, file, 0);
                        break;
                    default:
                        Context requireContext2 = activity.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                        DocViewActivity.start(requireContext2, file);
                        break;
                }
                return unit;
            default:
                String filePath = file.getFilePath();
                // Throws before the disk is touched if the record has no path.
                Intrinsics.checkNotNullParameter(filePath, "filePath");
                try {
                    File file2 = new File(filePath);
                    // A failed delete returns before the coroutine below is launched.
                    if (file2.exists() && !file2.delete()) {
                        return unit;
                    }
                } catch (Throwable th) {
                    // Any exception ends the action and the failure value is discarded.
                    ResultKt.createFailure(th);
                    return unit;
                }
                // The record removal runs in the fragment's lifecycleScope, so it is cancelled if
                // the fragment is destroyed first, after the file itself is already gone.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> DeleteFileInfoSuspendKt.deleteFileInfoSuspend(file, (kotlin.coroutines.Continuation) cont));
                return unit;
        }
    }
}
