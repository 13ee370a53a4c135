package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ThumbnailTextBinding extends SimpleBindingBase {

    public static final SparseIntArray viewIdMap ;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362146, 1);
        viewIdMap.put(2131362777, 2);
        viewIdMap.put(2131362814, 3);
        viewIdMap.put(2131362713, 4);
    }
    public ThumbnailTextBinding(View root) {
        // views of the layout, at the indexes given in viewIdMap
        Object[] views = ViewDataBinding.D(root, 5, viewIdMap);
        // cast only to check the view type; the base class does not keep it
        ImageView imageView = (ImageView) views[1];
        TextView firstText = (TextView) views[4];
        // cast only to check the view type; the base class does not keep it
        TextView otherText = (TextView) views[2];
        super(root, firstText, (TextView) views[3]);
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
