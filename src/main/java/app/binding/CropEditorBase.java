package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fields of activity_complete: the result of a finished job, for one file or for several.
 */
public abstract class CropEditorBase extends ViewDataBinding {
    public final ConstraintLayout multipleLayout;

    public final ConstraintLayout singleLayout;

    public final FrameLayout frameContainer;

    public final ImageView ivBack;

    public final RecyclerView recyclerView;

    public final TextView tvDone;

    public final TextView tvFileName;

    public final TextView tvFilePath;

    public final TextView tvFolder;

    public final TextView btnHome;

    public final TextView btnMore;

    public final TextView btnOpen;

    public final TextView btnShare;

    public CropEditorBase(View root, ConstraintLayout multipleLayout, ConstraintLayout singleLayout, FrameLayout frameContainer, ImageView ivBack, RecyclerView recyclerView, TextView tvDone, TextView tvFileName, TextView tvFilePath, TextView tvFolder, TextView btnHome, TextView btnMore, TextView btnOpen, TextView btnShare) {
        super(root, 0, null);
        this.multipleLayout = multipleLayout;
        this.singleLayout = singleLayout;
        this.frameContainer = frameContainer;
        this.ivBack = ivBack;
        this.recyclerView = recyclerView;
        this.tvDone = tvDone;
        this.tvFileName = tvFileName;
        this.tvFilePath = tvFilePath;
        this.tvFolder = tvFolder;
        this.btnHome = btnHome;
        this.btnMore = btnMore;
        this.btnOpen = btnOpen;
        this.btnShare = btnShare;
    }
}
