package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields of activity_all_photo: the photos to pick from and the panel of photo folders.
 */
public abstract class ActivityAllPhotoBinding extends ViewDataBinding {
    public final ConstraintLayout folderPanel;

    public final ImageView backButton;

    public final ImageView expandIcon;

    public final RecyclerView folderRecyclerView;

    public final RecyclerView photoRecyclerView;

    public final TextView confirmButton;

    public final TextView folderTitle;

    public final TextView selectAllText;

    public final View maskView;

    public ActivityAllPhotoBinding(View root, ConstraintLayout folderPanel, ImageView backButton, ImageView expandIcon, RecyclerView folderRecyclerView, RecyclerView photoRecyclerView, TextView confirmButton, TextView folderTitle, TextView selectAllText, View maskView) {
        super(root, 0, null);
        this.folderPanel = folderPanel;
        this.backButton = backButton;
        this.expandIcon = expandIcon;
        this.folderRecyclerView = folderRecyclerView;
        this.photoRecyclerView = photoRecyclerView;
        this.confirmButton = confirmButton;
        this.folderTitle = folderTitle;
        this.selectAllText = selectAllText;
        this.maskView = maskView;
    }
}
