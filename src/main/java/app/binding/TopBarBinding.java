/*
 * Wraps a top-bar layout using TopBarBase. The public constructor passes the root, a count of 12
 * and viewIds to D. The private constructor casts all twelve slots, 0 to 11, for the base and
 * clears the tags of rootLayout and adLayout. dirtyFlags is then set to 1; A clears it and B tests
 * it under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TopBarBinding extends TopBarBase {
    // layout view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only slots 2 to 11 are listed; slots 0 and 1, the ConstraintLayout and the FrameLayout,
        // have no entry in this table.
        viewIds.put(2131362843, 2);
        viewIds.put(2131362120, 3);
        viewIds.put(2131362143, 4);
        viewIds.put(2131362148, 5);
        viewIds.put(2131362164, 6);
        viewIds.put(2131362151, 7);
        viewIds.put(2131362204, 8);
        viewIds.put(2131362725, 9);
        viewIds.put(2131362716, 10);
        viewIds.put(2131362540, 11);
    }

    /**
     * The -1 holds only until the constructor body sets 1.
     */
    public long dirtyFlags = -1L;

    public TopBarBinding(View root) {
        // The count 12 covers indices 0 to 11, and bindings[11] is the highest slot read.
        this(root, androidx.databinding.ViewDataBinding.D(root, 12, viewIds));
    }

    private TopBarBinding(View root, Object[] bindings) {
        // Arguments follow TopBarBase's order, not slot order: slot 7 comes before slot 6, slot 11
        // is the ProgressBar, and slot 2 is passed last as a plain View, so that cast accepts any
        // view type.
        super(root,
                (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[1], //adLayout
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[7],
                (TextView) bindings[6],
                (LinearLayout) bindings[8],
                (ProgressBar) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (View) bindings[2]
        );
        // rootLayout and adLayout are inherited from TopBarBase, so their tags are cleared through
        // the base's fields.
        rootLayout.setTag(null);
        adLayout.setTag(null);

        F(root);
        synchronized (this) {
            // B returns true until A runs.
            this.dirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public final void A() {
        synchronized (this) {
            // Resets under the lock that B also takes.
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
