/*
 * Lazy initializer for PDFMergeConfirmActivity. Kind 0 builds the file list adapter, kind 1 clicks
 * textView2 if it is enabled, and any other kind runs the superclass back press.
 */
package pdf.merge.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.binding.FrameRecyclerBinding;
import app.edit.ActionLambda;

import com.ixvoro.pdf.page.merge.PDFMergeConfirmActivity;

import java.util.ArrayList;

import kotlin.Unit;

public final class MergeConfirmInitializer extends Lambda implements Function0 {
    public final PDFMergeConfirmActivity activity;
    public final int kind;

    public MergeConfirmInitializer(PDFMergeConfirmActivity activity, int i) {
        super(0);
        this.kind = i;
        this.activity = activity;
    }

    @Override // functions.UnitCallback
    public final Object invoke() {
        PDFMergeConfirmActivity confirmActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ArrayList list = confirmActivity.pageList;
                Intrinsics.checkNotNullParameter(list, "data");
                // The activity's pageList is handed to the adapter, and the check above rejects a
                // null list before construction.
                FileListAdapter fileListAdapter = new FileListAdapter(list, 2131558509, -1, -1);
                // clickAction links item clicks to this activity and adapter through an
                // ActionLambda.
                fileListAdapter.clickAction = new ActionLambda(3, confirmActivity, fileListAdapter);
                return fileListAdapter;
            case 1:
                int i = PDFMergeConfirmActivity.defaultCount;
                // callOnClick runs only while textView2 is enabled, so a disabled view ignores
                // this trigger instead of firing its listener.
                if (((FrameRecyclerBinding) confirmActivity.getBinding()).textView2.isEnabled()) {
                    ((FrameRecyclerBinding) confirmActivity.getBinding()).textView2.callOnClick();
                }
                return unit;
            default:
                PDFMergeConfirmActivity.callSuperOnBackPressed(confirmActivity);
                return unit;
        }
    }
}
