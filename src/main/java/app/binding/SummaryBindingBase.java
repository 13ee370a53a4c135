/*
 * Keeps a frame, an icon and four text views (titleView, subtitleView, actionView and footerView)
 * as public final fields. The constructor assigns them once, in parameter order, after
 * ViewDataBinding's constructor is given the root view, 0 and null. Unlike several other bases
 * here, it declares no DEFAULT_VALUE.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBindingBase extends ViewDataBinding {

    public final FrameLayout contentLayout;

    public final ImageView iconView;

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;
    public final TextView footerView;

    public SummaryBindingBase(
            View view,
            FrameLayout contentLayout,
            ImageView iconView,
            TextView titleView,
            TextView subtitleView,
            TextView actionView,
            TextView footerView
    ) {
        super(view, 0, null);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
        this.footerView = footerView;
    }
}
