/*
 * Abstract holder for one ConstraintLayout and two ImageViews that a subclass constructor
 * supplies; they are stored unchanged, nulls included.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ImagePairBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Not a compile-time constant: it gets 0 in the static block, so referencing classes read the
     * field instead of inlining the value.
     */
    public static final int NO_ID;
    public final ConstraintLayout rootLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;

    static {
        NO_ID = 0;
    }

    public ImagePairBaseBinding(View view,
            ConstraintLayout rootLayout,
            ImageView firstImage,
            ImageView secondImage
    ) {
        super(view, 0, null);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

}
