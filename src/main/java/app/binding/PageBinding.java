/*
 * Keeps six final view references for subclasses: a ConstraintLayout, two ImageViews, a
 * ProgressBar, a TextView and a plain View. Its constructor stores them and passes 0 and null to
 * ViewDataBinding, so subclasses pass only views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PageBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final ConstraintLayout constraintLayout;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final ProgressBar progressBar;

    public final TextView textView;

    public final View view2;

    /**
     * The two ImageViews share a type, so the caller's argument order alone decides which becomes
     * imageView1 and which imageView2.
     */
    public PageBinding(View view, ConstraintLayout constraintLayout, ImageView imageView1, ImageView imageView2, ProgressBar progressBar, TextView textView, View view2) {
        super(view, 0, null);
        this.constraintLayout = constraintLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.progressBar = progressBar;
        this.textView = textView;
        this.view2 = view2;
    }
}
