/*
 * Wraps a NestedScrollView layout that holds five TextViews, using FiveTextBaseBinding. The public
 * constructor passes the root, a count of 6 and viewIds to D. The private constructor casts slots
 * 1 to 5 for the base and clears the tag of the slot-0 NestedScrollView. dirtyFlags is then set to
 * 1; A clears it and B tests it under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class ScrollDetailBinding extends FiveTextBaseBinding {
    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 5 come from this table; slot 0 has no entry.
        viewIds.put(2131362746, 1);
        viewIds.put(2131362754, 2);
        viewIds.put(2131362738, 3);
        viewIds.put(2131362739, 4);
        viewIds.put(2131362771, 5);
    }

    public long dirtyFlags = -1L;

    public ScrollDetailBinding(View root) {
        // The count 6 covers indices 0 to 5.
        this(root, androidx.databinding.ViewDataBinding.D(root, 6, viewIds));
    }

    private ScrollDetailBinding(View root, Object[] bindings) {
        // Slots are passed in the order 3, 4, 1, 2, 5 to match FiveTextBaseBinding's parameters;
        // all five must be TextViews or the cast throws.
        super(root,
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[5]
        );
        ((NestedScrollView) bindings[0]).setTag(null);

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
            // Resets under the lock B reads under.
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
