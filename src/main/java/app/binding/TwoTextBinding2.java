/*
 * Gathers one ImageView and four TextViews under a ConstraintLayout root, though only two texts
 * reach TwoTextBindingBase. viewIdMap fills slots 1–5 of a 6-slot views array. All slots are cast,
 * slots 5 and 4 become firstText and secondText, and then the root tag is cleared and dirtyFlags
 * is set to 1 before E(). B() returns true until A() writes 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TwoTextBinding2 extends TwoTextBindingBase {

    public static final SparseIntArray viewIdMap ;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362783, 1);
        viewIdMap.put(2131362777, 2);
        viewIdMap.put(2131362146, 3);
        viewIdMap.put(2131362768, 4);
        viewIdMap.put(2131362713, 5);
    }
    public TwoTextBinding2(View root) {
        // views of the layout, at the indexes given in viewIdMap
        Object[] views = ViewDataBinding.D(root, 6, viewIdMap);
        // the image and the texts at 2 and 1 are cast only to check their types
        ImageView imageView = (ImageView) views[3];
        TextView firstText = (TextView) views[5];
        TextView secondText = (TextView) views[4];
        TextView middleText = (TextView) views[2];
        TextView topText = (TextView) views[1];
        // The order runs against the slot numbers: slot 5 becomes firstText and slot 4 becomes
        // secondText.
        super(root, firstText, secondText);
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
