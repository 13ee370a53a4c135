/*
 * Gathers an ImageView, a TextView, a ProgressRectView and a plain View under a ConstraintLayout
 * root. viewIdMap fills slots 1–4 of a 5-slot views array. The constructor passes slots 3, 2 and 4
 * to ProgressRectBinding as progressView, titleView and dividerView. It then clears the root tag
 * and sets dirtyFlags to 1 before E(). B() is true until A() writes 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixvoro.pdf.view.ProgressRectView;

public final class ProgressRectItemBinding extends ProgressRectBinding {

    public static final SparseIntArray viewIdMap ;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        // The count 5 passed to D in the constructor is one more than the largest slot in this
        // table, 4.
        viewIdMap.put(2131362150, 1);
        viewIdMap.put(2131362760, 2);
        viewIdMap.put(2131362543, 3);
        viewIdMap.put(2131362832, 4);
    }
    public ProgressRectItemBinding(View root) {
        // views of the layout, at the indexes given in viewIdMap
        Object[] views = ViewDataBinding.D(root, 5, viewIdMap);
        // cast only to check the view type; the base class does not keep it
        ImageView imageView = (ImageView) views[1];
        super(root, (ProgressRectView) views[3], (TextView) views[2], (View) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        F(root);
        synchronized (this) {
            // Set under the lock before E(), so B() returns true from here on until A() resets it.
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
