/*
 * Holds seven final view references for a search layout: the input field, a container, a clear
 * button, a progress bar, a result list and two texts. Each is assigned once from what a subclass
 * such as SearchViewBinding passes.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBindingBase extends androidx.databinding.ViewDataBinding {

    public final EditText searchField;
    public final FrameLayout container;
    public final ImageView clearButton;
    public final ProgressBar progressBar;
    public final RecyclerView resultList;
    public final TextView emptyText;
    public final TextView hintText;

    /**
     * Parameters run searchField, container, clearButton, progressBar, resultList, emptyText,
     * hintText, and each is stored without a null check.
     */
    public SearchBindingBase(
            View view,
            EditText searchField, FrameLayout container, ImageView clearButton,
            ProgressBar progressBar, RecyclerView resultList,
            TextView emptyText, TextView hintText) {
        super(view, 0, null);
        this.searchField = searchField;
        this.container = container;
        this.clearButton = clearButton;
        this.progressBar = progressBar;
        this.resultList = resultList;
        this.emptyText = emptyText;
        this.hintText = hintText;
    }
}
