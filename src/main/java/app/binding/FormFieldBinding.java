/*
 * Gathers an EditText, an ImageView and five TextViews under a ConstraintLayout root. viewIdMap
 * sends seven keys to slots 1–7 of an 8-slot views array. The constructor casts each slot straight
 * into the FormFieldBindingBase constructor, clears the root tag, sets dirtyFlags to 1 under the
 * lock and calls E(). B() then returns true until A() writes 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class FormFieldBinding extends FormFieldBindingBase {

    public static final SparseIntArray viewIdMap ;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362783, 1);
        viewIdMap.put(2131362703, 2);
        viewIdMap.put(2131362047, 3);
        viewIdMap.put(2131362182, 4);
        viewIdMap.put(2131362781, 5);
        viewIdMap.put(2131362713, 6);
        viewIdMap.put(2131362814, 7);
    }
    public FormFieldBinding(View root) {
        // views of the layout, at the indexes given in viewIdMap
        Object[] views = ViewDataBinding.D(root, 8, viewIdMap);
        // Arguments follow the base parameter order, so slot 3 becomes inputView, 4 iconView, 2
        // labelView, 6 valueView, 5 unitView, 1 suffixView and 7 prefixView.
        super(root, (EditText) views[3], (ImageView) views[4], (TextView) views[2], (TextView) views[6],
                (TextView) views[5], (TextView) views[1], (TextView) views[7]);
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
