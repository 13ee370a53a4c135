/*
 * Gives subclasses final references to a list and two text views, used as title and subtitle, set
 * once in the constructor. DEFAULT_FLAGS is fixed at 0 and is the value passed as the parent's
 * second constructor argument.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    static {

        DEFAULT_FLAGS = 0;
    }


    public final RecyclerView list;

    public final TextView title;

    public final TextView subtitle;

    public AbstractRecyclerBinding(View root, RecyclerView list, TextView title, TextView subtitle) {
        super(root, DEFAULT_FLAGS, null);
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }
}
