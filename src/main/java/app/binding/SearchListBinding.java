/*
 * Keeps six final view references, including an EditText and a RecyclerView. Its constructor
 * assigns them in parameter order and passes 0 and null to ViewDataBinding.
 * ActivityPdfCryptBinding fills these fields from its bindings slots.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {

    public final EditText editText;

    public final FrameLayout frameLayout;

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final TextView textView;

    /**
     * Nothing checks the views, so a null argument is stored as a null field.
     */
    public SearchListBinding(View view, EditText editText, FrameLayout frameLayout, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, TextView textView) {
        super(view, 0, null);
        this.editText = editText;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
