/*
 * Abstract holder for four ConstraintLayouts and one ImageView that a subclass passes to the
 * constructor; they are then exposed as public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class PdfItemBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Because the value is assigned in the static block, NO_ID is not a constant expression, so it
     * cannot be a switch case label and uses read the field at run time.
     */
    public static final int NO_ID;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    public final ImageView imageView;

    static {
        NO_ID = 0;
    }

    public PdfItemBaseBinding(View view,
            ConstraintLayout firstLayout,
            ConstraintLayout secondLayout,
            ConstraintLayout thirdLayout,
            ConstraintLayout fourthLayout,
            ImageView imageView
    ) {
        super(view, 0, null);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.imageView = imageView;
    }

}
