/*
 * Wraps a small layout of a RecyclerView and two TextViews under ListBindingBase. The public
 * constructor passes the root, a count of 4 and viewIds to D. The private constructor casts slots
 * 1 to 3 for the base and clears the tag of the slot-0 ConstraintLayout. dirtyFlags is then set to
 * 1; A clears it and B tests it under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListItemBinding extends ListBindingBase {

    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 3 come from this table; slot 0 has no entry.
        viewIds.put(2131362567, 1);
        viewIds.put(2131362787, 2);
        viewIds.put(2131362722, 3);
    }

    public long dirtyFlags = -1L;

    public ListItemBinding(View root) {
        // The count 4 covers indices 0 to 3.
        this(root, androidx.databinding.ViewDataBinding.D(root, 4, viewIds));
    }

    private ListItemBinding(View root, Object[] bindings) {
        // Slot 3 is passed before slot 2 to match the base's title-then-subtitle order.
        super(root,
                (RecyclerView) bindings[1],  // list
                (TextView) bindings[3],      // titleText
                (TextView) bindings[2]       // subtitleText
        );
        ((ConstraintLayout) bindings[0]).setTag(null);  // root
        F(root);
        synchronized (this) {
            // B returns true until A runs.
            this.dirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public final void A() {
        synchronized (this) {
            // Uses the same lock as B, so the cleared value is what a following B call sees.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
