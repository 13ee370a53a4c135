/*
 * Gathers a FrameLayout, three ImageViews, three TextViews and a ViewPager2 under a
 * ConstraintLayout root. viewIdMap fills slots 2–9 of a 10-slot views array. The constructor casts
 * the slots, passes them to PagerBindingBase and clears the tags of contentLayout and the root. It
 * then sets dirtyFlags to 1 under the lock and calls E(). B() stays true until A() zeroes
 * dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerLayoutBinding extends PagerBindingBase {

    public static final SparseIntArray viewIdMap ;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362850, 2);
        viewIdMap.put(2131362108, 3);
        viewIdMap.put(2131362130, 4);
        viewIdMap.put(2131362131, 5);
        viewIdMap.put(2131362132, 6);
        viewIdMap.put(2131362715, 7);
        viewIdMap.put(2131362759, 8);
        viewIdMap.put(2131362776, 9);
    }
    public PagerLayoutBinding(View root) {
        // views of the layout, at the indexes given in viewIdMap
        Object[] views = ViewDataBinding.D(root, 10, viewIdMap);
        FrameLayout frameLayout = (FrameLayout) views[1];
        // cast only to check the view type; the base class does not keep it
        LinearLayout linearLayout = (LinearLayout) views[3];
        // Images come from consecutive slots 4, 5 and 6 and texts from 7, 8 and 9. The ViewPager2
        // at slot 2 is the last argument.
        super(root, frameLayout, (ImageView) views[4], (ImageView) views[5], (ImageView) views[6], (TextView) views[7],
                (TextView) views[8], (TextView) views[9], (ViewPager2) views[2]);
        contentLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        F(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        E();
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void A() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
