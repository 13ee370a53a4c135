/*
 * Binds a layout into SearchListBinding's six view fields. Six view ids map to slots 2 to 7, and
 * the public constructor passes them to D with a count of 8. Slot 1 has no id entry but is passed
 * on as the FrameLayout. The ImageView in slot 3 is cast and not kept. mDirtyFlags is set to 1
 * before E runs; A clears it and B tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ActivityPdfCryptBinding extends SearchListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362047, 2);
        sViewsWithIds.put(2131362161, 3);
        sViewsWithIds.put(2131362567, 4);
        sViewsWithIds.put(2131362139, 5);
        sViewsWithIds.put(2131362724, 6);
        sViewsWithIds.put(2131362540, 7);
    }

    public ActivityPdfCryptBinding(View view) {
        // 8 covers slots 0 to 7; bindings[7], the ProgressBar, is the highest index read.
        this(view, ViewDataBinding.D(view, 8, sViewsWithIds));
    }

    private ActivityPdfCryptBinding(View view, Object[] bindings) {
        // In parameter order: editText from slot 2, frameLayout from 1, imageView from 5,
        // progressBar from 7, recyclerView from 4, textView from 6.
        super(view, (EditText) bindings[2], (FrameLayout) bindings[1], (ImageView) bindings[5], (ProgressBar) bindings[7], (RecyclerView) bindings[4], (TextView) bindings[6]);
        // Mapped view that is not kept as a field.
        ImageView iconView = (ImageView) bindings[3];
        this.mDirtyFlags = -1;
        // The super call has already set frameLayout, so clearing its tag here cannot meet a null
        // field unless slot 1 itself was null.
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
     * Non-zero means true, so this is true from construction until A runs.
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
