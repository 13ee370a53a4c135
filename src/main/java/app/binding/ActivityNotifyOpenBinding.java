/*
 * Binds a layout that has one mapped id, slot 1, plus the root at slot 0. The constructor passes 0
 * and null to BaseLayoutBinding rather than any views, so the ImageView in slot 1 is only cast
 * into a local. mDirtyFlags follows the same cycle as the other bindings: 1 after construction, 0
 * after A, and B is true while it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ActivityNotifyOpenBinding extends BaseLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362150, 1);
    }

    public ActivityNotifyOpenBinding(View view) {
        // Count 2 covers the root slot 0 and the single mapped slot 1.
        this(view, ViewDataBinding.D(view, 2, sViewsWithIds));
    }

    private ActivityNotifyOpenBinding(View view, Object[] bindings) {
        // 0 and null reach ViewDataBinding's index and root parameters unchanged through
        // BaseLayoutBinding.
        super(view, 0, null);
        // Mapped view that is not kept as a field.
        ImageView iconView = (ImageView) bindings[1];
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
