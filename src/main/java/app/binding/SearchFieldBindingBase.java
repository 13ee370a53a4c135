/*
 * Holds an edit text, an image and two text views in public final fields. The constructor sets
 * them once, after the root view, 0 and null reach ViewDataBinding's constructor. DEFAULT_VALUE is
 * the constant 0.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final EditText inputView;

    public final ImageView iconView;

    public final TextView labelView;
    public final TextView hintView;

    static {
        DEFAULT_VALUE = 0;
    }

    public SearchFieldBindingBase(
            View view,
            EditText inputView,
            ImageView iconView,
            TextView labelView,
            TextView hintView
    ) {
        super(view, 0, null);
        this.inputView = inputView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.hintView = hintView;
    }
}
