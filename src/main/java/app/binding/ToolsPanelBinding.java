/*
 * Wraps a tools-panel layout using RateUsPopupBinding as the base. The public constructor passes
 * the root, a count of 11 and viewIds to D. The private constructor casts slot 9, slots 3 to 7 and
 * slot 8 for the base, type-checks slots 10, 2 and 1, and clears the tag of the slot-0
 * ConstraintLayout. dirtyFlags is then set to 1; A clears it and B tests it under the instance
 * lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ToolsPanelBinding extends RateUsPopupBinding {
    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Every slot from 1 to 10 has one entry here; slot 0 has none.
        viewIds.put(2131362783, 1);
        viewIds.put(2131362777, 2);
        viewIds.put(2131362169, 3);
        viewIds.put(2131362170, 4);
        viewIds.put(2131362171, 5);
        viewIds.put(2131362172, 6);
        viewIds.put(2131362173, 7);
        viewIds.put(2131362734, 8);
        viewIds.put(2131362124, 9);
        viewIds.put(2131362146, 10);
    }

    /**
     * This -1 is replaced by 1 in the constructor body.
     */
    public long dirtyFlags = -1L;

    public ToolsPanelBinding(View root) {
        // The count 11 covers indices 0 to 10.
        this(root, androidx.databinding.ViewDataBinding.D(root, 11, viewIds));
    }

    private ToolsPanelBinding(View root, Object[] bindings) {
        // The first ImageView comes from slot 9, and slots 3 to 7 follow in order. Slot 8 must be
        // a TextView or the cast throws.
        super(root,
                (ImageView) bindings[9],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (TextView) bindings[8]
        );
        // type checks only; these views are not kept by the binding
        ImageView spareIcon = (ImageView) bindings[10];
        TextView spareText = (TextView) bindings[2];
        TextView spareLabel = (TextView) bindings[1];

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
            // Uses the same lock as B, so a later B call sees 0.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            // Any nonzero value counts as dirty.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
