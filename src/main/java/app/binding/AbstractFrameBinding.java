/*
 * Holds final references to the child views of a frame-style layout (a content frame, an icon, a
 * list, a title and a divider), which subclasses pass in once at construction so callers use the
 * views directly without looking them up.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFrameBinding extends ViewDataBinding {
    public final FrameLayout contentLayout;

    public final View divider;

    public final ImageView icon;

    public final RecyclerView list;

    public final TextView title;

    public AbstractFrameBinding(View root, FrameLayout contentLayout, ImageView icon, RecyclerView list, TextView title, View divider) {
        super(root, 0, null);
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.list = list;
        this.title = title;
        this.divider = divider;
    }
}
