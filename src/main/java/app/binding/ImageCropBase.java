package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.view.UCropView;

/**
 * Fields of activity_crop: the crop view, its buttons and the list of output sizes.
 */
public abstract class ImageCropBase extends ViewDataBinding {
    public final ImageView backButton;

    public final ImageView centerButton;

    public final ImageView extraButton;

    public final ImageView leftButton;

    public final ImageView rightButton;

    public final RecyclerView outputList;

    public final TextView confirmButton;

    public final UCropView cropView;

    public final FrameLayout cropContainer;

    public ImageCropBase(View root, ImageView backButton, ImageView centerButton, ImageView extraButton, ImageView leftButton, ImageView rightButton, RecyclerView outputList, TextView confirmButton, UCropView cropView, FrameLayout cropContainer) {
        super(root, 0, null);
        // CropActivity registers the back button as extraButton and ClickListener (case 13) reads it
        // as backButton: one view. The first view (iv_close) is left without a role.
        this.backButton = extraButton;
        this.centerButton = centerButton;
        this.extraButton = extraButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.outputList = outputList;
        this.confirmButton = confirmButton;
        this.cropView = cropView;
        this.cropContainer = cropContainer;
    }
}
