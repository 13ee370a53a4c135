/*
 * Keeps five final view references: a FrameLayout, an ImageView, a ProgressBar, a TextView and a
 * plain View. It hands 0 and null to ViewDataBinding. ItemPdfThumbnailBinding passes its five
 * constructor views straight into these fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PageItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final TextView textView;

    public final View view2;

    public PageItemBinding(View view, FrameLayout frameLayout, ImageView imageView, ProgressBar progressBar, TextView textView, View view2) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.view2 = view2;
    }
}
