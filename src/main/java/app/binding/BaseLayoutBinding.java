/*
 * Adds no fields or behaviour; its constructor forwards the view, index and root unchanged to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLayoutBinding extends ViewDataBinding {
    public BaseLayoutBinding(View view, int index, Object root) {
        super(view, index, root);
    }
}
