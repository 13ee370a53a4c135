/*
 * Keeps final references to an input layout's editable text field, icon, list and label, supplied
 * once by a subclass constructor so callers reach each view directly.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractInputBinding extends ViewDataBinding {
    public final EditText input;

    public final ImageView icon;

    public final RecyclerView list;

    public final TextView label;

    public AbstractInputBinding(View root, EditText input, ImageView icon, RecyclerView list, TextView label) {
        super(root, 0, null);
        this.input = input;
        this.icon = icon;
        this.list = list;
        this.label = label;
    }
}
