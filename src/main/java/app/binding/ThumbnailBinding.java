/*
 * Keeps a FrameLayout, an ImageView and a ProgressBar as final fields and forwards 0 and null to
 * ViewDataBinding. ItemPdfPageBinding passes its views straight through.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public ThumbnailBinding(View view, FrameLayout frameLayout, ImageView imageView, ProgressBar progressBar) {
        super(view, 0, null);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
    }
}
