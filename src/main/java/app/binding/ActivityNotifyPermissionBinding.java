/*
 * Binds a layout into ImageTextPairBinding's one ImageView and two TextViews. Five view ids map to
 * slots 1 to 5. The public constructor passes them to D with a count of 6. Slots 2 and 3 are cast
 * into locals and not stored. After construction mDirtyFlags is 1, A sets it to 0, and B returns
 * true while it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ActivityNotifyPermissionBinding extends ImageTextPairBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362740, 1);
        sViewsWithIds.put(2131362783, 2);
        sViewsWithIds.put(2131362174, 3);
        sViewsWithIds.put(2131362175, 4);
        sViewsWithIds.put(2131362707, 5);
    }

    public ActivityNotifyPermissionBinding(View view) {
        // 6 is one more than the highest slot, 5, which the private constructor reads.
        this(view, ViewDataBinding.D(view, 6, sViewsWithIds));
    }

    private ActivityNotifyPermissionBinding(View view, Object[] bindings) {
        // In parameter order: imageView from slot 4, textView1 from slot 5, textView2 from slot 1.
        super(view, (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[1]);
        // Mapped views that are not kept as fields.
        ImageView iconView = (ImageView) bindings[3];
        TextView labelView = (TextView) bindings[2];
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
     * Only a zero value gives false; the initial -1 and the later 1 both give true.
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
