/*
 * Lazy initializer for PDFMergeActivity, where kind picks one of three jobs: build the file
 * adapter, read the selected list from the intent, or run the superclass back press.
 */
package pdf.merge.ui;

import android.content.Intent;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.edit.ActionLambda;
import app.search.ui.FileInfoAdapter;

import com.ixvoro.pdf.page.merge.PDFMergeActivity;

import java.util.ArrayList;

import kotlin.Unit;

public final class MergeActivityInitializer extends Lambda implements Function0 {
    public final PDFMergeActivity activity;
    public final int kind;

    public MergeActivityInitializer(PDFMergeActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override // functions.UnitCallback
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FileInfoAdapter fileInfoAdapter = new FileInfoAdapter(new ArrayList());
                PDFMergeActivity mergeActivity = this.activity;
                // The ActionLambda holds both the adapter and the activity, linking item clicks
                // back to the activity.
                fileInfoAdapter.itemClickListener = new ActionLambda(2, fileInfoAdapter, mergeActivity);
                return fileInfoAdapter;
            case 1:
                Intent intent = this.activity.getIntent();
                // Null when the activity has no intent or when the "list_data" extra is absent.
                return intent != null ? intent.getParcelableArrayListExtra("list_data") : null;
            default:
                PDFMergeActivity.callSuperOnBackPressed(this.activity);
                return Unit.INSTANCE;
        }
    }
}
