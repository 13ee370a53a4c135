/*
 * Connects a list header layout to AbstractRecyclerBinding's list, title and subtitle fields, and
 * records in a single flag whether a rebind is pending. The constructor reads views by slot,
 * clears the root's plain tag, links the root to this binding and schedules a first rebind.
 * executeBindings only zeroes the flag.
 */
package app.binding;

import com.ixvoro.pdf.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderBinding extends AbstractRecyclerBinding {
    public long dirtyFlags = -1L;

    // Maps view ids to their slot in the bound views array.
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131362746, 1);
        viewIds.put(R.id.list, 2);
        viewIds.put(R.id.label, 3);
        viewIds.put(2131362814, 4);
    }

    public ListHeaderBinding(View view) {
        // Five slots are read: the root at 0 plus the four mapped ids.
        this(view, D(view, 5, viewIds));
    }

    private ListHeaderBinding(View view, Object[] views) {
        // Slot 2 is the list, slot 3 (the label id) is the title, and slot 4 is the subtitle. Each
        // cast throws if the view there has a different type.
        super(view, (RecyclerView) views[2], (TextView) views[3], (TextView) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // The flag is raised before requestRebind, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
