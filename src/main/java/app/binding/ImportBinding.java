/*
 * Keeps an ImageView, ProgressBar, RecyclerView and TextView as final fields assigned once in the
 * constructor. It passes 0 and null to ViewDataBinding, so subclasses such as
 * FragmentFileListBinding supply only these four views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImportBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView textView;

    /**
     * Arguments are stored as given; nothing here checks for null.
     */
    public ImportBinding(View view, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, TextView textView) {
        super(view, 0, null);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
