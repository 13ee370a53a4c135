/*
 * Turns a root View into a PdfItemBaseBinding by casting entries of the array from D into the four
 * layouts and the image view. It then clears entry 0's tag, calls F(root), sets mDirtyFlags to 1
 * and calls E(). The flag is shared with B and A, which use the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PdfItemBinding extends PdfItemBaseBinding {

    // Layout view id -> index in the bindings array.
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(2131362746, 1);
        viewIndexById.put(2131361950, 2);
        viewIndexById.put(2131361956, 3);
        viewIndexById.put(2131361958, 4);
        viewIndexById.put(2131361962, 5);
        viewIndexById.put(2131362122, 6);
    }

    public PdfItemBinding(View root) {
        // The size 7 is the largest index in viewIndexById (6) plus one, and the constructor reads
        // entries 0 through 6.
        this(root, androidx.databinding.ViewDataBinding.D(root, 7, viewIndexById));
    }

    private PdfItemBinding(View root, Object[] bindings) {
        super(root
                , (ConstraintLayout) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[5]
                , (ImageView) bindings[6]);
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
