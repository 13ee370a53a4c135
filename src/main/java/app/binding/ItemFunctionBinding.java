/*
 * Binds a layout with two mapped ids, slots 1 and 2, plus the root at slot 0. It passes 0 and null
 * to BaseLayoutBinding, so the ImageView and TextView are cast but not stored. Only the root's tag
 * is cleared before F and E. Its id table has the same two keys as ItemSettingBinding and
 * ItemSortBinding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ItemFunctionBinding extends BaseLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362145, 1);
        sViewsWithIds.put(2131362777, 2);
    }

    public ItemFunctionBinding(View view) {
        // 3 covers the root slot 0 and the two mapped slots.
        this(view, ViewDataBinding.D(view, 3, sViewsWithIds));
    }

    private ItemFunctionBinding(View view, Object[] bindings) {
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
     * Reports true for the 1 left by construction and false after A.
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
