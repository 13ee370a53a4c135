/*
 * Gathers a FrameLayout, an ImageView, a RecyclerView, four TextViews and a plain View under a
 * ConstraintLayout root. viewIdMap fills slots 2–8 of a 9-slot views array. The constructor casts
 * the slots into PreviewBindingBase's constructor and clears the tags of the base field container
 * and of the root. It then sets dirtyFlags to 1 before E(). B() returns true until A() writes 0.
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

public final class PageItemBinding3 extends PreviewBindingBase {

    public static final SparseIntArray viewIdMap ;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362843, 2);
        viewIdMap.put(2131362120, 3);
        viewIdMap.put(2131362708, 4);
        viewIdMap.put(2131362767, 5);
        viewIdMap.put(2131362567, 6);
        viewIdMap.put(2131362720, 7);
        viewIdMap.put(2131362769, 8);
    }
    public PageItemBinding3(View root) {
        // views of the layout, at the indexes given in viewIdMap
        Object[] views = ViewDataBinding.D(root, 9, viewIdMap);
        FrameLayout frameLayout = (FrameLayout) views[1];
        ImageView imageView = (ImageView) views[3];
        RecyclerView recyclerView = (RecyclerView) views[6];
        // cast only to check the view type; the base class does not keep it
        TextView indexText = (TextView) views[4];
        // Texts go in the order slot 7, 5, 8, and the plain view at slot 2 comes last. Any change
        // to PreviewBindingBase's parameter list has to be mirrored here.
        super(root, frameLayout, imageView, recyclerView, (TextView) views[7], (TextView) views[5], (TextView) views[8],
                (View) views[2]);
        container.setTag(null);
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
