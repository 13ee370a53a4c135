/*
 * Holds two final TextViews, title and subtitle, which are set once from the constructor arguments
 * a subclass passes.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class SimpleBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int defaultId = 0;

    // views
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Title comes before subtitle, and both are stored without a null check.
     */
    public SimpleBindingBase(View view,
                             TextView titleText, TextView subtitleText) {
        super(view, 0, null);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
