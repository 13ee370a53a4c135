package converter;

import androidx.lifecycle.Lifecycle;

import app.edit.ActionLambda;
import app.filelist.FileListAdapter;

import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

/**
 * The Word to PDF screen's two actions: kind 0 makes its file list adapter (a tap opens the file, the
 * more button opens its menu), any other kind goes back.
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
                adapter.onFileClick = new app.pdf.core.ActionLambda(activity, 13);
                adapter.onMoreClick = new ActionLambda(9, activity, adapter);
                return adapter;
            }
            default:
                Word2PdfActivity.callSuperBackPressed(activity);
                return Unit.INSTANCE;
        }
    }
}
