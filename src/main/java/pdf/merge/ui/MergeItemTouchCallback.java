/*
 * Lets the user reorder merge items by long-press drag. Each move rotates
 * PDFMergeConfirmActivity's pageList between the two adapter positions and notifies the activity's
 * adapter, while swiping is switched off.
 */
package pdf.merge.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.pdf.page.merge.PDFMergeConfirmActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;

public final class MergeItemTouchCallback extends ItemTouchHelper.SimpleCallback {
    public final PDFMergeConfirmActivity activity;

    public MergeItemTouchCallback(PDFMergeConfirmActivity activity) {
        // Drag flags 3 combine ItemTouchHelper.UP (1) and DOWN (2); swipe flags 0 disable swiping,
        // which is why onSwiped is empty.
        super(3, 0);
        this.activity = activity;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean isLongPressDragEnabled() {
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        Intrinsics.checkNotNullParameter(target, "target");
        int adapterPosition = viewHolder.getAdapterPosition();
        int adapterPosition2 = target.getAdapterPosition();
        PDFMergeConfirmActivity confirmActivity = this.activity;
        // Moving down works by adjacent swaps: from 1 to 4 it swaps (1,2), (2,3) and (3,4), so the
        // dragged item lands at 4 and items 2 to 4 move up one place.
        if (adapterPosition < adapterPosition2) {
            int i = adapterPosition;
            while (i < adapterPosition2) {
                int i2 = i + 1;
                Collections.swap(confirmActivity.pageList, i, i2);
                i = i2;
            }
        } else {
            // Moving up mirrors this: from 4 to 1 it swaps (4,3), (3,2) and (2,1). When both
            // positions are equal, i3 exceeds adapterPosition, so nothing is swapped.
            int i3 = adapterPosition2 + 1;
            if (i3 <= adapterPosition) {
                int i4 = adapterPosition;
                while (true) {
                    Collections.swap(confirmActivity.pageList, i4, i4 - 1);
                    if (i4 == i3) {
                        break;
                    }
                    i4--;
                }
            }
        }
        int i5 = PDFMergeConfirmActivity.defaultCount;
        ((FileListAdapter) confirmActivity.adapterLazy.getValue()).notifyItemMoved(adapterPosition, adapterPosition2);
        return true;
    }

    @Override // androidx.recyclerview.widget.ItemTouchHelper.Callback
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
