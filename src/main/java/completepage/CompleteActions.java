package completepage;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.complete.CompleteActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The result screen's lazy values and its back action, by kind: 0 the list adapter of the written
 * files, 1 the one written file ("fileInfo" extra), 2 the written files ("list_data" extra), 3 leave
 * the screen (after the back ad).
 */
public final class CompleteActions implements Function0<Object> {
    public final CompleteActivity activity;
    public final int kind;

    public CompleteActions(CompleteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ArrayList files = activity.getFileList();
                return new CompleteFileAdapter(files != null ? files : new ArrayList());
            case 1:
                return (FileInfo) activity.getIntent().getSerializableExtra("fileInfo");
            case 2:
                return activity.getIntent().getParcelableArrayListExtra("list_data");
            default:
                CompleteActivity.callSuperBackPressed(activity);
                return Unit.INSTANCE;
        }
    }
}
