/*
 * Wraps a layout with two icons, a RecyclerView, two TextViews and a divider, using
 * PageItemBindingBase. The public constructor passes the root, a count of 8 and viewIds to D. The
 * private constructor casts slots for the base, type-checks slot 3 and clears the tag of the
 * slot-0 ConstraintLayout. dirtyFlags is then set to 1; A clears it and B returns whether it is
 * nonzero, both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PageItemBinding2 extends PageItemBindingBase {

    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 1 to 7 come from this table; slot 0 has no entry.
        viewIds.put(2131362843, 1);
        viewIds.put(2131362120, 2);
        viewIds.put(2131362708, 3);
        viewIds.put(2131362134, 4);
        viewIds.put(2131362767, 5);
        viewIds.put(2131362567, 6);
        viewIds.put(2131362704, 7);
    }

    public long dirtyFlags = -1L;

    public PageItemBinding2(View root) {
        // The count 8 is the highest slot read, 7, plus one.
        this(root, androidx.databinding.ViewDataBinding.D(root, 8, viewIds));
    }

    private PageItemBinding2(View root, Object[] bindings) {
        // Slot 1 is cast only to View, so any view type is accepted there as divider, while the
        // other slots throw ClassCastException on a wrong type. Slot 7 becomes titleText and slot
        // 5 becomes subtitleText.
        super(root,
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (RecyclerView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (View) bindings[1]
        );
        // type check only; this view is not kept by the binding
        TextView spareText = (TextView) bindings[3];

        // Root ConstraintLayout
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
            // Held under the same lock as B, so a later B call sees 0.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            // Returning inside the lock gives the same result as the early-return form used by the
            // other bindings.
            return dirtyFlags != 0;
        }
    }
}
