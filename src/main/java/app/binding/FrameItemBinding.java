/*
 * Wires a frame-style item layout into AbstractFrameBinding's fields and keeps one dirty flag that
 * tells whether a rebind is still pending. Construction reads each view by its slot, clears the
 * plain tags on the content frame and the root, links the root to this binding and requests a
 * first rebind. executeBindings only resets the flag, since the layout binds no data.
 */
package app.binding;

import com.ixvoro.pdf.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class FrameItemBinding extends AbstractFrameBinding {
    public long dirtyFlags = -1L;

    // Maps view ids to their slot in the bound views array.
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.divider, 2);
        viewIds.put(2131362708, 3);
        viewIds.put(2131362127, 4);
        viewIds.put(R.id.list, 5);
    }

    public FrameItemBinding(View view) {
        // Six slots are read: slot 0 is the root, and the others come from the ids in viewIds.
        this(view, D(view, 6, viewIds));
    }

    private FrameItemBinding(View view, Object[] views) {
        // Slot 1 is the content frame, 4 the icon, 5 the list, 3 the title and 2 the divider.
        // Changing a slot number in viewIds means changing the matching cast here.
        super(view, (FrameLayout) views[1], (ImageView) views[4], (RecyclerView) views[5], (TextView) views[3], (View) views[2]);
        contentLayout.setTag(null);

        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Marking the binding dirty before requestRebind keeps hasPendingBindings true until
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
