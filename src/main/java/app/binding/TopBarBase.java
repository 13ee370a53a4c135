package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Fields of activity_doc_view: the top bar with its actions, the document content and the page count.
 */
public abstract class TopBarBase extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final FrameLayout adLayout;

    public final ImageView backButton;

    public final TextView editButton;

    public final TextView moreButton;

    public final TextView searchButton;

    public final TextView shareButton;

    public final LinearLayout contentLayout;

    public final ProgressBar loadingView;

    public final TextView hintText;

    public final TextView pageText;

    public final View topBar;

    public TopBarBase(View root, ConstraintLayout rootLayout, FrameLayout adLayout, ImageView backButton, TextView editButton, TextView moreButton, TextView searchButton, TextView shareButton, LinearLayout contentLayout, ProgressBar loadingView, TextView hintText, TextView pageText, View topBar) {
        super(root, 0, null);
        this.rootLayout = rootLayout;
        this.adLayout = adLayout;
        this.backButton = backButton;
        this.editButton = editButton;
        this.moreButton = moreButton;
        this.searchButton = searchButton;
        this.shareButton = shareButton;
        this.contentLayout = contentLayout;
        this.loadingView = loadingView;
        this.hintText = hintText;
        this.pageText = pageText;
        this.topBar = topBar;
    }
}
