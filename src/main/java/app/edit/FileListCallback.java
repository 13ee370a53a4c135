package app.edit;

import app.pdf.helper.ActivityCompanion;
import app.ui.FileInfoAdapter;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.edit.PDFEditActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * PDFEditActivity's callbacks, chosen by kind: 0 builds the file list adapter, whose rows open the
 * PDF in the viewer's edit mode (action 4); any other kind runs the default back handling.
 */
public final class FileListCallback extends Lambda implements Function0 {
    public final PDFEditActivity activity;
    public final int kind;

    public FileListCallback(PDFEditActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                FileInfoAdapter adapter = new FileInfoAdapter(new ArrayList());
                adapter.onItemClick = (Function2<Object, Object, Object>) (item, position) -> {
                    ActivityCompanion.openFileChecked(activity, (FileInfo) item, 4);
                    return Unit.INSTANCE;
                };
                return adapter;
            default:
                PDFEditActivity.performSuperBackPressed(activity);
                return Unit.INSTANCE;
        }
    }
}
