/*
 * Holds final references to a list layout's action image, icon, list and divider, filled in once
 * by subclasses so callers can use the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractListBinding extends ViewDataBinding {
    public final ImageView action;

    public final View divider;

    public final ImageView icon;

    public final RecyclerView list;

    public AbstractListBinding(View root, ImageView action, ImageView icon, RecyclerView list, View divider) {
        super(root, 0, null);
        this.action = action;
        this.icon = icon;
        this.list = list;
        this.divider = divider;
    }
}
