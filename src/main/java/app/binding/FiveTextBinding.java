/*
 * Builds a FiveTextBaseBinding from a root View. D gets the root, an array size and viewIndexById,
 * and the private constructor casts five entries of the result into the base fields. It then
 * clears entry 0's tag, calls F(root), sets mDirtyFlags to 1 and calls E(). B and A test and clear
 * that flag while holding the lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FiveTextBinding extends FiveTextBaseBinding {

    // Layout view id -> index in the bindings array.
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(2131362746, 1);
        viewIndexById.put(2131362754, 2);
        viewIndexById.put(2131362738, 3);
        viewIndexById.put(2131362739, 4);
        viewIndexById.put(2131362771, 5);
    }

    public FiveTextBinding(View root) {
        // The 6 is the largest index in viewIndexById (5) plus one, and the private constructor
        // reads entries 0 through 5 of the returned array.
        this(root, androidx.databinding.ViewDataBinding.D(root, 6, viewIndexById));
    }

    private FiveTextBinding(View root, Object[] bindings) {
        // Argument order differs from table order: firstText is entry 3, secondText 4, thirdText
        // 1, fourthText 2 and fifthText 5. A view of another type at any of these entries throws
        // ClassCastException.
        super(root
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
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
     * Instance initializers run right after super(...) returns, so this all-ones value is replaced
     * by 1L in the constructor body before construction ends.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
