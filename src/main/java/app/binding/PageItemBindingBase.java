/*
 * Holds six final view references for a page-item layout: two icons, a list, two texts and a
 * divider. Each is set once from the constructor arguments a subclass passes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class PageItemBindingBase extends androidx.databinding.ViewDataBinding {

    public final View divider;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final RecyclerView list;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * divider is the last parameter even though it is declared first among the fields. Its type is
     * View, so it accepts any view subclass; callers must keep this parameter order.
     */
    public PageItemBindingBase(View view,
                               ImageView iconLeft, ImageView iconRight,
                               RecyclerView list, TextView titleText,
                               TextView subtitleText, View divider) {
        super(view, 0, null);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
