/*
 * Gathers a FrameLayout, an ImageView, a RecyclerView and four TextViews under a ConstraintLayout
 * root. viewIdMap fills slots 2–8 of a 9-slot views array. The constructor casts every slot,
 * passes six widgets to ListItemWithHeaderBindingBase and clears the tags on contentLayout and the
 * root. It then sets dirtyFlags to 1 and calls E(). B() and A() read and zero dirtyFlags under the
 * instance lock.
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

public final class ListItemWithHeaderBinding extends ListItemWithHeaderBindingBase {

    public static final SparseIntArray viewIdMap ;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362843, 2);
        viewIdMap.put(2131362120, 3);
        viewIdMap.put(2131362708, 4);
        viewIdMap.put(2131362705, 5);
        // Because of this entry, the RecyclerView is read from views[7] below rather than
        // views[6].
        viewIdMap.put(2131362742, 6);
        viewIdMap.put(2131362567, 7);
        viewIdMap.put(2131362716, 8);
    }
    public ListItemWithHeaderBinding(View root) {
        // views of the layout, at the indexes given in viewIdMap
        Object[] views = ViewDataBinding.D(root, 9, viewIdMap);
        FrameLayout frameLayout = (FrameLayout) views[1];
        ImageView imageView = (ImageView) views[3];
        RecyclerView recyclerView = (RecyclerView) views[7];
        TextView titleText = (TextView) views[5];
        // the texts at 4 and 6 are cast only to check their types
        TextView indexText = (TextView) views[4];
        TextView subtitleText = (TextView) views[8];
        TextView headerText = (TextView) views[6];
        // Arguments match the base parameters: slot 1 is contentLayout, 3 iconView, 7 listView, 5
        // titleView, 8 subtitleView and 2 dividerView.
        super(root, frameLayout, imageView, recyclerView, titleText, subtitleText, (View) views[2]);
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
