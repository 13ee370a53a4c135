/*
 * Handles a row action on the split confirm screen, working on the activity's splitItems list and
 * the SplitItemAdapter that shows it. The first argument is the SplitItem; the second is its
 * adapter position and is only read when renaming.
 */
package app.split.ui;

import com.ixvoro.pdf.local.model.SplitItem;
import com.ixvoro.pdf.page.split.PDFSplitConfirmActivity;
import com.ixvoro.pdf.popup.SetFileNamePopup;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class SplitItemAction extends Lambda<Object> implements Function2<Object, Object, Object> {

    // 0 removes the item, any other value opens the rename popup
    public final int mode;

    public final PDFSplitConfirmActivity activity;

    public final SplitItemAdapter adapter;

    public SplitItemAction(PDFSplitConfirmActivity pDFSplitConfirmActivity, SplitItemAdapter splitItemAdapter, int i) {
        super(2);
        this.mode = i;
        this.activity = pDFSplitConfirmActivity;
        this.adapter = splitItemAdapter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        SplitItemAdapter splitItemAdapter = this.adapter;
        PDFSplitConfirmActivity pDFSplitConfirmActivity = this.activity;
        switch (i) {
            case 0:
                SplitItem splitItem = (SplitItem) obj;
                Intrinsics.checkNotNullParameter(splitItem, "it");
                // The index is taken before removal, because afterwards indexOf would no longer
                // find the item.
                int index = pDFSplitConfirmActivity.splitItems.indexOf(splitItem);
                pDFSplitConfirmActivity.splitItems.remove(splitItem);
                splitItemAdapter.notifyItemRemoved(index);
                // Rows after the removed one move up and are bound again; e.g. removing index 1 of
                // 4 leaves 3 items and rebinds 2 rows starting at 1.
                splitItemAdapter.notifyItemRangeChanged(index, pDFSplitConfirmActivity.splitItems.size() - index);
                return Unit.INSTANCE;
            default:
                SplitItem splitItem2 = (SplitItem) obj;
                // The position is passed on so that only this row is refreshed after the rename.
                int intValue2 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(splitItem2, "it");
                SetFileNamePopup setFileNamePopup = new SetFileNamePopup(pDFSplitConfirmActivity, splitItem2.getName());
                // The callback sets the new name on the same SplitItem object and notifies the row
                // at intValue2.
                setFileNamePopup.callback = new SplitRenameCallback(splitItem2, splitItemAdapter, intValue2);
                setFileNamePopup.showPopupWindow();
                return Unit.INSTANCE;
        }
    }
}
