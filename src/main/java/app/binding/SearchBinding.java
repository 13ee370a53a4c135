/*
 * Builds a SearchBaseBinding from a root View. D fills a six-entry array using viewIndexById, and
 * the private constructor casts entries 1, 4, 3 and 5 into the edit text, image, list and text
 * fields. It then clears entry 0's tag, calls F(root), sets mDirtyFlags to 1 and calls E(). B and
 * A check and clear that flag under the lock on this.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding extends SearchBaseBinding {

    // Layout view id -> index in the bindings array.
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(2131362047, 1);
        viewIndexById.put(2131362161, 2);
        viewIndexById.put(2131362567, 3);
        viewIndexById.put(2131362139, 4);
        viewIndexById.put(2131362724, 5);
    }

    public SearchBinding(View root) {
        // Six is the highest index in viewIndexById (5) plus one.
        this(root, androidx.databinding.ViewDataBinding.D(root, 6, viewIndexById));
    }

    private SearchBinding(View root, Object[] bindings) {
        super(root
                , (EditText) bindings[1]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[3]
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
