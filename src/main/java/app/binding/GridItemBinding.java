/*
 * Wraps a list-item layout with a thumbnail, a RecyclerView and three TextViews, using
 * ThumbnailListBindingBase. The public constructor passes the root, a count of 7 and viewIds to D.
 * The private constructor casts slots 2 to 6 for the base, type-checks slot 1 and clears the tag
 * of the slot-0 ConstraintLayout. dirtyFlags is then set to 1; A clears it and B tests it under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class GridItemBinding extends ThumbnailListBindingBase {

    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The table fills slots 1 to 6, and each entry is the same as in ThumbnailItemBinding2.
        viewIds.put(2131362140, 1);
        viewIds.put(2131362732, 2);
        viewIds.put(2131362726, 3);
        viewIds.put(2131362728, 4);
        viewIds.put(2131362168, 5);
        viewIds.put(2131362567, 6);
    }


    /**
     * The -1 holds only until the constructor body sets 1.
     */
    public long dirtyFlags = -1L;

    public GridItemBinding(View root) {
        // The count 7 is the highest slot read, 6, plus one.
        this(root, androidx.databinding.ViewDataBinding.D(root, 7, viewIds));
    }

    private GridItemBinding(View root, Object[] bindings) {
        // Arguments follow the base's parameter order. Slot 5 is read first and slot 2 last, so
        // reordering these lines would hand views to the wrong fields, or throw ClassCastException
        // where the types differ.
        super(root,
                (ImageView) bindings[5],                           // thumbnail
                (RecyclerView) bindings[6],                        // list
                (TextView) bindings[3],                            // pageCount
                (TextView) bindings[4],                            // titleText
                (TextView) bindings[2]                             // subtitleText
        );
        // type check only; this view is not kept by the binding
        ImageView spareIcon = (ImageView) bindings[1];

        ((ConstraintLayout) bindings[0]).setTag(null);  // root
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
            // Uses the same lock as B, so a B call made after this returns false.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            // Any nonzero value counts as dirty, including the -1 initializer.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
