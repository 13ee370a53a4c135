/*
 * Connects a photo item layout to the view fields of SummaryBindingBase and tracks through one
 * flag whether a rebind is pending. The constructor casts views from nine slots, clears the plain
 * tags of the content frame and the root, links the root to this binding and requests a first
 * rebind. executeBindings just clears the flag, since no values are bound.
 */
package app.binding;

import com.ixvoro.pdf.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PhotoItemBinding extends SummaryBindingBase {
    public long dirtyFlags = -1L;

    // Maps view ids to their slot in the bound views array.
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.action, 2);
        viewIds.put(R.id.badge, 3);
        viewIds.put(R.id.subtitle, 4);
        viewIds.put(R.id.title, 5);
        viewIds.put(R.id.thumbnail, 6);
        viewIds.put(R.id.date, 7);
        viewIds.put(R.id.size, 8);
    }

    public PhotoItemBinding(View view) {
        // Nine slots are read: slot 0 is the root, and slots 2 to 8 come from viewIds.
        this(view, D(view, 9, viewIds));
    }

    private PhotoItemBinding(View view, Object[] views) {
        // Slots go in as 1, 2, 5, 8, 6 and 7: a frame, an image and four text views, in the order
        // the parent constructor takes them. Moving an id to another slot means changing this
        // call.
        super(view, (FrameLayout) views[1], (ImageView) views[2], (TextView) views[5], (TextView) views[8], (TextView) views[6], (TextView) views[7]);
        // contentLayout is the frame from slot 1, read back through the parent's field.
        contentLayout.setTag(null);

        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Raising the flag before requestRebind keeps hasPendingBindings true until the
            // scheduled executeBindings resets it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
