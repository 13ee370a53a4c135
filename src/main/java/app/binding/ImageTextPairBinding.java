/*
 * Keeps an ImageView and two TextViews as final fields and forwards 0 and null to ViewDataBinding.
 * The order of the two text arguments decides which becomes textView1 and which textView2.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextPairBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final TextView textView1;

    public final TextView textView2;

    public ImageTextPairBinding(View view, ImageView imageView, TextView textView1, TextView textView2) {
        super(view, 0, null);
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
