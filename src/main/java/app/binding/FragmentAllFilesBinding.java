/*
 * Binds a layout into HomeBinding's ten view fields, which include a TabLayout, a
 * SmartRefreshLayout and a ViewPager2. Eleven view ids map to slots 1 to 11, and the public
 * constructor passes them to D with a count of 12. Slot 3 is cast into a local and not stored.
 * mDirtyFlags is 1 after construction, A resets it, and B reports non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAllFilesBinding extends HomeBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362645, 1);
        sViewsWithIds.put(2131361954, 2);
        sViewsWithIds.put(2131362153, 3);
        sViewsWithIds.put(2131362785, 4);
        sViewsWithIds.put(2131362711, 5);
        sViewsWithIds.put(2131362734, 6);
        sViewsWithIds.put(2131362126, 7);
        sViewsWithIds.put(2131362604, 8);
        sViewsWithIds.put(2131362212, 9);
        sViewsWithIds.put(2131362717, 10);
        sViewsWithIds.put(2131362850, 11);
    }

    public FragmentAllFilesBinding(View view) {
        // 12 is one more than the highest slot, 11, the ViewPager2.
        this(view, ViewDataBinding.D(view, 12, sViewsWithIds));
    }

    private FragmentAllFilesBinding(View view, Object[] bindings) {
        // The order matches HomeBinding's parameters. The ConstraintLayout comes from slot 2, the
        // ImageView from 7, the LinearLayout from 9, the refresh layout from 8, and the TabLayout
        // from 1. The TextViews come from 5, 10, 6 and 4, and the ViewPager2 from 11.
        super(view, (ConstraintLayout) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[9], (SmartRefreshLayout) bindings[8], (TabLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[6], (TextView) bindings[4], (ViewPager2) bindings[11]);
        // Mapped view that is not kept as a field.
        ImageView iconView = (ImageView) bindings[3];
        // Starts with every bit set; the locked write below leaves exactly 1.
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
     * True for any non-zero flag value; A is the only member here that returns it to 0.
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
