/*
 * Binds a layout into ImportBinding's four view fields. Four view ids map to slots 1 to 4, and the
 * public constructor passes them to D with a count of 5. Every mapped slot is stored in a field,
 * with none dropped. After construction mDirtyFlags is 1, A clears it, and B reports whether it is
 * non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class FragmentFileListBinding extends ImportBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362567, 1);
        sViewsWithIds.put(2131362139, 2);
        sViewsWithIds.put(2131362724, 3);
        sViewsWithIds.put(2131362540, 4);
    }

    public FragmentFileListBinding(View view) {
        // 5 covers the root at slot 0 plus slots 1 to 4.
        this(view, ViewDataBinding.D(view, 5, sViewsWithIds));
    }

    private FragmentFileListBinding(View view, Object[] bindings) {
        // In parameter order: imageView from slot 2, progressBar from 4, recyclerView from 1,
        // textView from 3.
        super(view, (ImageView) bindings[2], (ProgressBar) bindings[4], (RecyclerView) bindings[1], (TextView) bindings[3]);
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
     * False only once A has set the flags to 0.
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
