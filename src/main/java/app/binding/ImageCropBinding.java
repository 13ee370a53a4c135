/*
 * Wraps an image-crop layout built around the uCrop library's UCropView. The public constructor
 * passes the root, a count of 11 and viewIds to D. The private constructor casts nine slots for
 * ImageCropBase, type-checks slot 4 and clears the tag of the slot-0 ConstraintLayout. dirtyFlags
 * is then set to 1; A clears it and B tests it under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.view.UCropView;

public final class ImageCropBinding extends ImageCropBase {
    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Every slot from 1 to 10 has one entry here; slot 0 has none.
        viewIds.put(2131362783, 1);
        viewIds.put(2131362816, 2);
        viewIds.put(2131362815, 3);
        viewIds.put(2131362761, 4);
        viewIds.put(2131362568, 5);
        viewIds.put(2131362124, 6);
        viewIds.put(2131362149, 7);
        viewIds.put(2131362160, 8);
        viewIds.put(2131362158, 9);
        viewIds.put(2131362155, 10);
    }

    /**
     * This -1 is overwritten with 1 in the constructor body.
     */
    public long dirtyFlags = -1L;

    public ImageCropBinding(View root) {
        // The count 11 covers indices 0 to 10, and bindings[10] is the highest slot read.
        this(root, androidx.databinding.ViewDataBinding.D(root, 11, viewIds));
    }

    private ImageCropBinding(View root, Object[] bindings) {
        // The order follows ImageCropBase's constructor: five ImageViews from slots 6, 7, 10, 9
        // and 8, then the RecyclerView from slot 5, the TextView from slot 1, the UCropView from
        // slot 3 and the FrameLayout from slot 2. A mismatched type throws ClassCastException.
        super(root,
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[10],
                (ImageView) bindings[9],
                (ImageView) bindings[8],
                (RecyclerView) bindings[5],
                (TextView) bindings[1],
                (UCropView) bindings[3],
                (FrameLayout) bindings[2]
        );
        // type check only; this view is not kept by the binding
        TextView spareText = (TextView) bindings[4];

        ((ConstraintLayout) bindings[0]).setTag(null);

        F(root);
        synchronized (this) {
            // Under the instance lock; B reports dirty from here on.
            this.dirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public final void A() {
        synchronized (this) {
            // Resets all bits, so B returns false until some bit is set again.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            // Any nonzero value counts as dirty.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
