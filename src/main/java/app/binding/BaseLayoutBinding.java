package app.binding;

import android.view.View;

import androidx.databinding.c_2;

/**
 * Passes all three arguments to c_2 unchanged and adds no fields.
 */
public abstract class BaseLayoutBinding extends c_2 {
    public BaseLayoutBinding(View view, int index, Object root) {
        super(view, index, root);
    }
}
