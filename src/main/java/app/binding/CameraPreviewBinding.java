/*
 * Wraps a camera-preview layout in typed view fields. The public constructor passes the root, a
 * slot count of 8 and viewIds to D, and forwards D's Object[] to the private constructor. That
 * constructor casts each slot to its view type and hands the views to CameraPreviewBase.
 * dirtyFlags is the only per-instance state: the constructor sets it to 1, A clears it and B
 * reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CameraPreviewBinding extends CameraPreviewBase {
    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The table fills slots 1 to 7; slot 0, cast to ConstraintLayout below, has no entry here.
        viewIds.put(2131362120, 1);
        viewIds.put(2131362142, 2);
        viewIds.put(2131362538, 3);
        viewIds.put(2131362157, 4);
        viewIds.put(2131362749, 5);
        viewIds.put(2131362177, 6);
        viewIds.put(2131362152, 7);
    }

    /**
     * The -1 initializer runs only after super returns, and the constructor body then replaces it
     * with 1.
     */
    public long dirtyFlags = -1L;

    public CameraPreviewBinding(View root) {
        // The count 8 must exceed 7, the highest slot the private constructor reads.
        this(root, androidx.databinding.ViewDataBinding.D(root, 8, viewIds));
    }

    private CameraPreviewBinding(View root, Object[] bindings) {
        // The argument order follows CameraPreviewBase's constructor, not slot order: slot 7 is
        // passed before slot 4. A view of another type in a slot makes its cast throw
        // ClassCastException, while a null slot passes the cast and arrives as null.
        super(root,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[7],
                (ImageView) bindings[4],
                (ImageView) bindings[6],
                (PreviewView) bindings[3],
                (TextView) bindings[5]
        );
        rootLayout.setTag(null);

        F(root);
        synchronized (this) {
            // This is set under the instance lock, so B returns true from the end of construction
            // until A runs.
            this.dirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public final void A() {
        // Clearing under the same lock B reads under means a B call made after A returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
