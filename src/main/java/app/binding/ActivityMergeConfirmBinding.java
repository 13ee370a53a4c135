/*
 * Binds a layout into FrameRecyclerBinding's six view fields. sViewsWithIds pairs seven view ids
 * with slots 2 to 8, and the public constructor passes it to D with a count of 9. Slot 1 has no id
 * entry but is passed on as the FrameLayout. Slots 4 and 7 are cast and then dropped. mDirtyFlags
 * is 1 after construction, A clears it, and B tests for non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityMergeConfirmBinding extends FrameRecyclerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362843, 2);
        sViewsWithIds.put(2131362120, 3);
        sViewsWithIds.put(2131362708, 4);
        sViewsWithIds.put(2131362705, 5);
        sViewsWithIds.put(2131362567, 6);
        sViewsWithIds.put(2131362742, 7);
        sViewsWithIds.put(2131362744, 8);
    }

    public ActivityMergeConfirmBinding(View view) {
        // 9 covers the root at slot 0 through the highest mapped slot, 8.
        this(view, ViewDataBinding.D(view, 9, sViewsWithIds));
    }

    private ActivityMergeConfirmBinding(View view, Object[] bindings) {
        // Order follows FrameRecyclerBinding's parameters: frame from slot 1, image from 3,
        // recycler from 6, texts from 5 and 8, and the plain View from slot 2.
        super(view, (FrameLayout) bindings[1], (ImageView) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[5], (TextView) bindings[8], (View) bindings[2]);
        // Mapped views that are not kept as fields.
        TextView firstLabelView = (TextView) bindings[4];
        TextView secondLabelView = (TextView) bindings[7];
        this.mDirtyFlags = -1;
        // frameLayout is already set by the super call, so its tag can be cleared here together
        // with the root's.
        this.frameLayout.setTag(null);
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
     * Returns true for any non-zero flag value, so it is true right after construction and false
     * after A.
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
