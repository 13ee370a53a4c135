/*
 * Keeps one ImageView and one TextView as final fields, set once in the constructor, and passes 0
 * and null to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView textView;

    public ImageTextBinding(View view, ImageView imageView, TextView textView) {
        super(view, 0, null);
        this.imageView = imageView;
        this.textView = textView;
    }
}
