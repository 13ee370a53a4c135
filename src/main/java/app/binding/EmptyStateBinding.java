/*
 * Wraps a layout that holds a FrameLayout and two TextViews, using FooterBindingBase for its
 * fields. The public constructor passes the root, a count of 5 and viewIds to D. The private
 * constructor casts slots 1, 3 and 4 for the base, type-checks slot 2 and clears two tags.
 * dirtyFlags is then set to 1; A clears it and B tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EmptyStateBinding extends FooterBindingBase {

    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only slots 2 to 4 are listed; slot 0 and slot 1, the FrameLayout, are not in this table.
        viewIds.put(2131362777, 2);
        viewIds.put(2131362750, 3);
        viewIds.put(2131362713, 4);
    }

    public long dirtyFlags = -1L;

    public EmptyStateBinding(View root) {
        // The count 5 covers indices 0 to 4.
        this(root, androidx.databinding.ViewDataBinding.D(root, 5, viewIds));
    }

    private EmptyStateBinding(View root, Object[] bindings) {
        // The base takes container, titleText and subtitleText in that order, so slot 4 becomes
        // titleText and slot 3 becomes subtitleText.
        super(root,
                (FrameLayout) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );
        // type check only; this view is not kept by the binding
        TextView spareText = (TextView) bindings[2];

        // container is the slot-1 FrameLayout as stored by FooterBindingBase.
        container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        F(root);
        synchronized (this) {
            // B returns true from here until A runs.
            this.dirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public final void A() {
        synchronized (this) {
            // Taken under the same lock as B, so the reset is seen by a following B call.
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
