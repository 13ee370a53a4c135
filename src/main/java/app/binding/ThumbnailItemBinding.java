/*
 * Builds an ImagePairBaseBinding from a root View. D fills an 11-entry array through
 * viewIndexById, and the constructor casts entry 7 to the layout field and entries 10 and 9 to the
 * two images. It then clears entry 0's tag, calls F(root), sets mDirtyFlags to 1 and calls E(). B
 * and A test and clear that flag under the lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThumbnailItemBinding extends ImagePairBaseBinding {

    // Layout view id -> index in the bindings array.
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(2131362746, 1);
        viewIndexById.put(2131361950, 2);
        viewIndexById.put(2131361944, 3);
        viewIndexById.put(2131361958, 4);
        viewIndexById.put(2131361962, 5);
        viewIndexById.put(2131362207, 6);
        viewIndexById.put(2131361951, 7);
        viewIndexById.put(2131361945, 8);
        viewIndexById.put(2131362144, 9);
        viewIndexById.put(2131362122, 10);
    }

    public ThumbnailItemBinding(View root) {
        // Eleven is the largest index in viewIndexById (10) plus one, and the constructor reads
        // entry 10.
        this(root, androidx.databinding.ViewDataBinding.D(root, 11, viewIndexById));
    }

    private ThumbnailItemBinding(View root, Object[] bindings) {
        super(root
                , (ConstraintLayout) bindings[7]
                , (ImageView) bindings[10]
                , (ImageView) bindings[9]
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
