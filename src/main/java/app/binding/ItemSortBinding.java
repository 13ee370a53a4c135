/*
 * Binds a layout with two mapped ids, slots 1 and 2, plus the root at slot 0. It gives
 * BaseLayoutBinding 0 and null, so the ImageView and TextView are only cast into locals.
 * Construction clears the root's tag, calls F, sets mDirtyFlags to 1, then calls E.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ItemSortBinding extends BaseLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362145, 1);
        sViewsWithIds.put(2131362777, 2);
    }

    public ItemSortBinding(View view) {
        // 3 is one more than the highest mapped slot, 2.
        this(view, ViewDataBinding.D(view, 3, sViewsWithIds));
    }

    private ItemSortBinding(View view, Object[] bindings) {
        super(view, 0, null);
        // Mapped views that are not kept as fields.
        ImageView iconView = (ImageView) bindings[1];
        TextView labelView = (TextView) bindings[2];
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        F(view);
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        E();
    }

    @Override
    public final void A() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    /**
     * Only 0 yields false; -1 and 1 both yield true.
     */
    @Override
    public final boolean B() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
