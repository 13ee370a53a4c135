/*
 * Turns a root View into a TwoTextBaseBinding. D fills a six-entry array using viewIndexById, and
 * entries 4 and 5 become firstText and secondText. Entry 0's tag is then cleared, F(root) is
 * called, mDirtyFlags is set to 1 and E() runs. B and A test and clear that flag while holding the
 * lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextBinding extends TwoTextBaseBinding {

    // Layout view id -> index in the bindings array.
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(2131362146, 1);
        viewIndexById.put(2131362783, 2);
        viewIndexById.put(2131362777, 3);
        viewIndexById.put(2131362713, 4);
        viewIndexById.put(2131362720, 5);
    }

    public TwoTextBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.D(root, 6, viewIndexById));
    }

    private TwoTextBinding(View root, Object[] bindings) {
        super(root
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        F(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        E();
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void A() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 1L in the constructor body, since instance initializers run right after
     * super(...) returns.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
