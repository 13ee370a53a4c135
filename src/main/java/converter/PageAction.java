package converter;

import androidx.lifecycle.Lifecycle;

import app.edit.ActionLambda;
import app.filelist.FileListAdapter;
import app.filewatch.FileType;
import app.pdf.helper.ActivityCompanion;

import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.docview.DocViewActivity;
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity;
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * The Word to PDF screen's two actions: kind 0 makes its file list adapter (a tap records the file as opened and
 * opens it, the more button opens its menu), any other kind goes back.
 */
public final class PageAction extends Lambda implements Function0 {
    public final Word2PdfActivity activity;
    public final int kind;

    public PageAction(Word2PdfActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Lifecycle lifecycle = activity.getLifecycle();
                FileListAdapter adapter = new FileListAdapter(activity, lifecycle, new ArrayList());
                adapter.onFileClick = (Function1<Object, Object>) file -> open(activity, (FileInfo) file);
                adapter.onMoreClick = new ActionLambda(9, activity, adapter);
                return adapter;
            }
            default:
                Word2PdfActivity.callSuperBackPressed(activity);
                return Unit.INSTANCE;
        }
    }

    /** The file picked: recorded as opened now, then shown in the viewer for its type. */
    static Unit open(Word2PdfActivity activity, FileInfo file) {
        file.setLastViewTime(System.currentTimeMillis());
        file.setActioned(true);
        DataBaseManager.INSTANCE.update(file);
        if (file.getFileType() == FileType.PDF) {
            ActivityCompanion.openFileFromHelper(PdfViewerActivity.Companion, activity, file);
        } else {
            DocViewActivity.start(activity, file);
        }
        return Unit.INSTANCE;
    }
}
