/*
 * Stores contentLayout, iconView, titleView and dividerView in public final fields. The
 * constructor sets each one once, after passing the root view, 0 and null to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBindingBase extends ViewDataBinding {

    public final FrameLayout contentLayout;

    public final ImageView iconView;

    public final TextView titleView;

    public final View dividerView;

    public InfoItemBindingBase(
            View view,
            FrameLayout contentLayout,
            ImageView iconView,
            TextView titleView,
            View dividerView
    ) {
        super(view, 0, null);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.dividerView = dividerView;
    }
}
