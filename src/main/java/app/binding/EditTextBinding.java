/*
 * Gathers an EditText, an ImageView and three TextViews under a ConstraintLayout root. viewIdMap
 * picks slots 1–5 of a 6-slot views array. The constructor casts every slot and passes the edit
 * text, the image and the texts at slots 4 and 5 to EditTextBindingBase. It then sets dirtyFlags
 * to 1, which B() reports until A() clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class EditTextBinding extends EditTextBindingBase {

    public static final SparseIntArray viewIdMap ;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362783, 1);
        viewIdMap.put(2131362047, 2);
        viewIdMap.put(2131362123, 3);
        viewIdMap.put(2131362713, 4);
        viewIdMap.put(2131362814, 5);
    }
    public EditTextBinding(View root) {
        // views of the layout, at the indexes given in viewIdMap
        Object[] views = ViewDataBinding.D(root, 6, viewIdMap);
        EditText editText = (EditText) views[2];
        ImageView imageView = (ImageView) views[3];
        TextView labelText = (TextView) views[4];
        // cast only to check the view type; the base class does not keep it
        TextView topText = (TextView) views[1];
        // EditTextBindingBase takes input, icon, label and hint in that order, so slot 4 becomes
        // labelView and slot 5 becomes hintView.
        super(root, editText, imageView, labelText, (TextView) views[5]);
        ((ConstraintLayout) views[0]).setTag(null);
        F(root);
        synchronized (this) {
            // Written inside the same lock that B() and A() take, so each of them sees this value.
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
