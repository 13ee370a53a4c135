/*
 * Binds the views of one layout for code that holds an ImageTextBinding. The static table pairs
 * four view ids with slots 1 to 4. The public constructor passes that table and a slot count of 5
 * to D. The private constructor casts slots 1 and 4 into the ImageView and TextView fields.
 * mDirtyFlags is set to 1 before E runs, A resets it to 0, and B reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public final class ActivityLoadingBinding extends ImageTextBinding {
    /**
     * Keys are view ids and values are slot indices into the bindings array; slot 0 has no entry
     * and is cast to the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362120, 1);
        sViewsWithIds.put(2131362221, 2);
        sViewsWithIds.put(2131362777, 3);
        sViewsWithIds.put(2131362760, 4);
    }

    public ActivityLoadingBinding(View view) {
        // The count 5 must be larger than the highest slot in sViewsWithIds, 4, because the
        // private constructor reads bindings[4].
        this(view, ViewDataBinding.D(view, 5, sViewsWithIds));
    }

    private ActivityLoadingBinding(View view, Object[] bindings) {
        // Slot 1 becomes imageView and slot 4 becomes textView; slots 2 and 3 are only cast into
        // locals below.
        super(view, (ImageView) bindings[1], (TextView) bindings[4]);
        // Mapped views that are not kept as fields.
        LottieAnimationView animationView = (LottieAnimationView) bindings[2];
        TextView labelView = (TextView) bindings[3];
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
