/*
 * Creates a RecyclerPagerBaseBinding from a root View. D fills a nine-entry array through
 * viewIndexById, and seven entries are cast into the base fields. The constructor then clears
 * entry 0's tag, calls F(root), sets mDirtyFlags to 1 and calls E(). B and A read and reset that
 * flag under the lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class RecyclerPagerBinding extends RecyclerPagerBaseBinding {

    // Layout view id -> index in the bindings array.
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(2131362843, 1);
        viewIndexById.put(2131362120, 2);
        viewIndexById.put(2131362708, 3);
        viewIndexById.put(2131362155, 4);
        viewIndexById.put(2131362854, 5);
        viewIndexById.put(2131362569, 6);
        viewIndexById.put(2131362714, 7);
        viewIndexById.put(2131362737, 8);
    }

    public RecyclerPagerBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.D(root, 9, viewIndexById));
    }

    private RecyclerPagerBinding(View root, Object[] bindings) {
        // divider is cast to a plain View, so any view at entry 1 passes the cast. The other
        // entries must be of their cast type or a ClassCastException is thrown.
        super(root
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (View) bindings[1]
                , (ViewPager2) bindings[5]);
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
