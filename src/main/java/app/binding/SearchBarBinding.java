/*
 * Binds a search bar layout to the fields of SearchFieldBindingBase and keeps a single flag that
 * shows whether a rebind is pending. The constructor reads views by slot, clears the root's plain
 * tag, links the root to this binding and schedules a first rebind. executeBindings resets the
 * flag without setting any view values.
 */
package app.binding;

import com.ixvoro.pdf.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SearchBarBinding extends SearchFieldBindingBase {
    public long dirtyFlags = -1L;

    // Maps view ids to their slot in the bound views array.
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.path, 1);
        viewIds.put(R.id.text, 2);
        viewIds.put(R.id.icon, 3);
        viewIds.put(R.id.label, 4);
        viewIds.put(2131362814, 5);
    }

    public SearchBarBinding(View view) {
        // Six slots are read: the ConstraintLayout root at 0 and five ids from viewIds.
        this(view, D(view, 6, viewIds));
    }

    private SearchBarBinding(View view, Object[] views) {
        // Slot 2 (the text id) is the EditText, slot 3 the icon, and slots 4 and 5 two text views,
        // passed to the parent constructor in that order.
        super(view, (EditText) views[2], (ImageView) views[3], (TextView) views[4], (TextView) views[5]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Setting the flag before requestRebind makes hasPendingBindings return true until
            // executeBindings clears it.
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
