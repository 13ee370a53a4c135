package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields of activity_pdf_merge: the files to merge, the name of the merged file and the merge button.
 */
public abstract class PdfViewerBaseBinding extends ViewDataBinding {
    public final EditText etName;

    public final FrameLayout container;

    public final ImageView secondaryButton;

    public final ImageView clearButton;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView mergeButton;

    public final TextView countView;

    public final View statusBar;

    public PdfViewerBaseBinding(View root, EditText etName, FrameLayout container, ImageView secondaryButton, ImageView clearButton, RecyclerView recyclerView, TextView titleText, TextView mergeButton, TextView countView, View statusBar) {
        super(root, 0, null);
        this.etName = etName;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.clearButton = clearButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.mergeButton = mergeButton;
        this.countView = countView;
        this.statusBar = statusBar;
    }
}
