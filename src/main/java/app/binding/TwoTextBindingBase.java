/*
 * Holds two text views, firstText and secondText, in public final fields. They are set once, after
 * ViewDataBinding's constructor gets the root view, 0 and null. DEFAULT_VALUE is the constant 0.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView firstText;

    public final TextView secondText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TwoTextBindingBase(
            View view,
            TextView firstText,
            TextView secondText
    ) {
        super(view, 0, null);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
