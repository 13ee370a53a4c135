/*
 * Gathers a FrameLayout, an ImageView, a LinearLayout, a TextView and a plain View under a
 * ConstraintLayout root. Five keys in viewIdMap point to slots 1–5 of a 6-slot views array. The
 * constructor casts the slots and gives the frame, the image, the text at slot 4 and the view at
 * slot 2 to InfoItemBindingBase, then sets dirtyFlags to 1. B() reports whether dirtyFlags is
 * nonzero and A() zeroes it.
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

public final class InfoItemBinding extends InfoItemBindingBase {

    public static final SparseIntArray viewIdMap ;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362069, 1);
        viewIdMap.put(2131362843, 2);
        viewIdMap.put(2131362120, 3);
        viewIdMap.put(2131362708, 4);
        viewIdMap.put(2131362213, 5);
    }
    public InfoItemBinding(View root) {
        // views of the layout, at the indexes given in viewIdMap
        Object[] views = ViewDataBinding.D(root, 6, viewIdMap);
        FrameLayout frameLayout = (FrameLayout) views[1];
        ImageView imageView = (ImageView) views[3];
        // cast only to check the view type; the base class does not keep it
        LinearLayout linearLayout = (LinearLayout) views[5];
        // The base takes the plain view last, so slot 2 follows the text from slot 4. Afterwards
        // only the root at slot 0 has its tag cleared; this constructor leaves the frame at slot 1
        // unchanged.
        super(root, frameLayout, imageView, (TextView) views[4], (View) views[2]);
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
