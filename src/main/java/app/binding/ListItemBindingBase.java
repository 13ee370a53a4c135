/*
 * Keeps a frame, an icon, a RecyclerView, two text views and a plain View in public final fields.
 * The constructor sets them once, after ViewDataBinding's constructor gets the root view, 0 and
 * null. Subclasses choose the slot behind each field only through the order of their arguments.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBindingBase extends ViewDataBinding {

    public final FrameLayout contentLayout;

    public final ImageView iconView;

    public final RecyclerView listView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View dividerView;

    public ListItemBindingBase(
            View view,
            FrameLayout contentLayout,
            ImageView iconView,
            RecyclerView listView,
            TextView titleView,
            TextView subtitleView,
            View dividerView
    ) {
        super(view, 0, null);
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }
}
