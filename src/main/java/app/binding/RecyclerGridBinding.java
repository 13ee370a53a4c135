/*
 * Builds an ActivityAllPhotoBinding from a root View. D fills a 10-entry array using
 * viewIndexById, and the private constructor casts entries 1 to 9 into a layout, two images, two
 * RecyclerViews, three text views and a plain view. It then clears entry 0's tag, calls F(root),
 * sets mDirtyFlags to 1 and calls E(). B and A test and clear that flag while holding the lock on
 * this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerGridBinding extends ActivityAllPhotoBinding {

    // Layout view id -> index in the bindings array.
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(2131361946, 1);
        viewIndexById.put(2131362120, 2);
        viewIndexById.put(2131362708, 3);
        viewIndexById.put(2131362133, 4);
        viewIndexById.put(2131362706, 5);
        viewIndexById.put(2131362567, 6);
        viewIndexById.put(2131362716, 7);
        viewIndexById.put(2131362566, 8);
        viewIndexById.put(2131362836, 9);
    }

    public RecyclerGridBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.D(root, 10, viewIndexById));
    }

    private RecyclerGridBinding(View root, Object[] bindings) {
        // The two RecyclerViews are passed as entry 8 and then entry 6, and the text views as 5, 3
        // and 7, so argument order, not table order, decides which base field gets each view.
        super(root
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[8]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
                , (View) bindings[9]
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
