/*
 * Binds the 27 slots of a large layout into the fields of MainBinding. sViewsWithIds pairs 25 view
 * ids with slots 2 to 26, and the public constructor hands it to D with a count of 27. The private
 * constructor casts 26 returned slots into the superclass fields. Slot 1 has no id entry yet is
 * passed on as the FrameLayout, and slot 0 is the root. Construction leaves mDirtyFlags at 1
 * before calling E; A clears it and B tests it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ActivityMainBinding extends MainBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362843, 2);
        sViewsWithIds.put(2131362746, 3);
        sViewsWithIds.put(2131362181, 4);
        sViewsWithIds.put(2131362161, 5);
        sViewsWithIds.put(2131362167, 6);
        sViewsWithIds.put(2131362134, 7);
        sViewsWithIds.put(2131362163, 8);
        sViewsWithIds.put(2131362850, 9);
        sViewsWithIds.put(2131362540, 10);
        sViewsWithIds.put(2131361947, 11);
        sViewsWithIds.put(2131362733, 12);
        sViewsWithIds.put(2131362735, 13);
        sViewsWithIds.put(2131362710, 14);
        sViewsWithIds.put(2131362784, 15);
        sViewsWithIds.put(2131362010, 16);
        sViewsWithIds.put(2131362011, 17);
        sViewsWithIds.put(2131362009, 18);
        sViewsWithIds.put(2131362020, 19);
        sViewsWithIds.put(2131362118, 20);
        sViewsWithIds.put(2131362839, 21);
        sViewsWithIds.put(2131362837, 22);
        sViewsWithIds.put(2131362207, 23);
        sViewsWithIds.put(2131362119, 24);
        sViewsWithIds.put(2131362144, 25);
        sViewsWithIds.put(2131362125, 26);
    }

    public ActivityMainBinding(View view) {
        // 27 is one more than the highest slot, 26, so every index the private constructor reads
        // is inside the array.
        this(view, ViewDataBinding.D(view, 27, sViewsWithIds));
    }

    private ActivityMainBinding(View view, Object[] bindings) {
        // Arguments follow the parameter order of the MainBinding constructor, not slot order. For
        // example, the first argument comes from slot 11, the FrameLayout from slot 1, and the
        // ViewPager2 last from slot 9.
        super(view, (ConstraintLayout) bindings[11], (View) bindings[18], (View) bindings[16], (View) bindings[17], (ImageView) bindings[19], (FrameLayout) bindings[1], (ImageView) bindings[20], (ImageView) bindings[24], (ImageView) bindings[26], (ImageView) bindings[7], (ImageView) bindings[25], (ImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[6], (ImageView) bindings[4], (LinearLayout) bindings[23], (ProgressBar) bindings[10], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[3], (TextView) bindings[15], (View) bindings[22], (View) bindings[21], (View) bindings[2], (ViewPager2) bindings[9]);
        // -1 sets every bit of the long; the locked write below then narrows it to exactly 1.
        this.mDirtyFlags = -1;
        // frameLayout was assigned by the super call above, so it can be used here. Its tag and
        // the root's tag are cleared before F receives the root view.
        this.frameLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        F(view);
        // Locks on this, the same monitor A and B use, so a concurrent B sees either the old or
        // the new whole value.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // E runs last, after the flags are already 1, so a B call during it returns true.
        E();
    }

    @Override
    public final void A() {
        // Resets every flag to 0 under the shared lock; from then on B returns false until the
        // flags are set again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean B() {
        // Any non-zero value, whether -1 or 1, gives true; only 0 gives false. The lock is held
        // just for the read.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
