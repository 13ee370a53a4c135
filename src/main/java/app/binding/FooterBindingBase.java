/*
 * Holds a FrameLayout and two TextViews as final fields, which are set once from the constructor
 * arguments that subclasses such as EmptyStateBinding pass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class FooterBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int defaultId = 0;

    // views
    public final FrameLayout container;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order is container, then title, then subtitle, while the field declarations
     * list subtitleText before titleText. Callers must follow the parameter order.
     */
    public FooterBindingBase(
            View view,
            FrameLayout container,
            TextView titleText,
            TextView subtitleText
    ) {
        super(view, 0, null);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
