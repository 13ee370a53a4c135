/*
 * Wraps a search layout using SearchBindingBase. The public constructor passes the root, a count
 * of 9 and viewIds to D. The private constructor casts seven slots for the base, type-checks slot
 * 3 and clears the tags of the container and the slot-0 ConstraintLayout. dirtyFlags is then set
 * to 1; A clears it and B tests it under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchViewBinding extends SearchBindingBase {

    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only slots 2 to 8 are listed; slot 0 and slot 1, the FrameLayout, have no entry in this
        // table.
        viewIds.put(2131362047, 2);
        viewIds.put(2131362161, 3);
        viewIds.put(2131362727, 4);
        viewIds.put(2131362567, 5);
        viewIds.put(2131362139, 6);
        viewIds.put(2131362724, 7);
        viewIds.put(2131362540, 8);
    }

    public long dirtyFlags = -1L;

    public SearchViewBinding(View root) {
        // The count 9 covers indices 0 to 8.
        this(root, androidx.databinding.ViewDataBinding.D(root, 9, viewIds));
    }

    private SearchViewBinding(View root, Object[] bindings) {
        // The order follows SearchBindingBase: slot 2 as an EditText, slot 1 as a FrameLayout,
        // then slots 6, 8, 5, 7 and 4. For example, slot 8 must be a ProgressBar or the cast
        // throws.
        super(root,
                (EditText) bindings[2],
                (FrameLayout) bindings[1],
                (ImageView) bindings[6],
                (ProgressBar) bindings[8],
                (RecyclerView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[4]
        );
        // type check only; this view is not kept by the binding
        ImageView spareIcon = (ImageView) bindings[3];

        // container is the slot-1 FrameLayout stored by the base.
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
            // Taken under the same lock as B, so a following B call returns false.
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
