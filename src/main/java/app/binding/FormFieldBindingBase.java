/*
 * Keeps one edit text, one image and five text views as public final fields, each assigned once in
 * the constructor. Before that, ViewDataBinding's constructor receives the root view, 0 and null.
 * Subclasses decide which view lands in which field only by argument order. DEFAULT_VALUE is the
 * constant 0.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormFieldBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final EditText inputView;

    public final ImageView iconView;

    public final TextView labelView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView suffixView;
    public final TextView prefixView;

    static {
        DEFAULT_VALUE = 0;
    }

    public FormFieldBindingBase(
            View view,
            EditText inputView,
            ImageView iconView,
            TextView labelView,
            TextView valueView,
            TextView unitView,
            TextView suffixView,
            TextView prefixView
    ) {
        super(view, 0, null);
        this.inputView = inputView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.suffixView = suffixView;
        this.prefixView = prefixView;
    }
}
