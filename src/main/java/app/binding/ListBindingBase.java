/*
 * Holds a RecyclerView and two TextViews as final fields. They are set once in the constructor
 * from the views a subclass such as ListItemBinding passes.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends androidx.databinding.ViewDataBinding {

    public final RecyclerView list;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The arguments run list, title, subtitle, and each is stored without a null check.
     */
    public ListBindingBase(View view,
                           RecyclerView list, TextView titleText, TextView subtitleText) {
        super(view, 0, null);
        this.list = list;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
