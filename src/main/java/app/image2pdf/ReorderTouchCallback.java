/*
 * Lets the user reorder the image thumbnails by long-press dragging, while the trailing footer
 * cell stays fixed and swiping is off. Each move shifts the item through the adapter's list one
 * step at a time, then tells the adapter about the move.
 */
package app.image2pdf;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public final class ReorderTouchCallback extends androidx.recyclerview.widget.ItemTouchHelper.Callback {

    public final ImagePathAdapter adapter;

    public ReorderTouchCallback(ImagePathAdapter adapter) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public final boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // The last item is the footer and cannot be dragged.
        return viewHolder.getAdapterPosition() != this.adapter.getItemCount() - 1 ? androidx.recyclerview.widget.ItemTouchHelper.Callback.makeMovementFlags(51, 0) : androidx.recyclerview.widget.ItemTouchHelper.Callback.makeMovementFlags(0, 0);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "target");
        int adapterPositionFrom = viewHolder.getAdapterPosition();
        int adapterPositionTo = target.getAdapterPosition();
        // A drop onto the footer position is refused, so the footer never leaves the end.
        if (adapterPositionTo == this.adapter.getItemCount() - 1) {
            return false;
        }
        List items = this.adapter.items;
        // Adjacent swaps shift everything between the two positions by one place: moving 1 to 3
        // swaps (1,2) then (2,3), and moving 3 to 1 swaps (3,2) then (2,1).
        if (adapterPositionFrom < adapterPositionTo) {
            int i = adapterPositionFrom;
            while (true) {
                Collections.swap(items, i, i + 1);
                if (i + 1 == adapterPositionTo) {
                    break;
                }
                i++;
            }
        } else if (adapterPositionTo + 1 <= adapterPositionFrom) {
            int i2 = adapterPositionFrom;
            while (true) {
                Collections.swap(items, i2, i2 - 1);
                if (i2 == adapterPositionTo + 1) {
                    break;
                }
                i2--;
            }
        }
        // The notification uses the original two positions, which matches the single-item move the
        // swaps produced.
        this.adapter.notifyItemMoved(adapterPositionFrom, adapterPositionTo);
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
    }
}
