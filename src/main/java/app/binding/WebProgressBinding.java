/*
 * Builds a WebProgressBaseBinding from a root View. D fills a three-entry array via viewIndexById;
 * entry 1 becomes the progress bar and entry 2 the WebView. Entry 0's tag is then cleared, F(root)
 * is called, mDirtyFlags is set to 1 and E() runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvoro.pdf.view.AnimateHorizontalProgressBar;

public final class WebProgressBinding extends WebProgressBaseBinding {

    // Layout view id -> index in the bindings array.
    public static final SparseIntArray viewIndexById;

    static {
        viewIndexById = new SparseIntArray();
        viewIndexById.put(2131362540, 1);
        viewIndexById.put(2131362855, 2);
    }

    public WebProgressBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.D(root, 3, viewIndexById));
    }

    private WebProgressBinding(View root, Object[] bindings) {
        super(root
                , (AnimateHorizontalProgressBar) bindings[1]
                , (WebView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        F(root);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        E();
    }

    /**
     * Returns true whenever any bit of mDirtyFlags is set, for example 1 right after construction,
     * and false once A() has stored 0.
     */
    @Override
    public final boolean B() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void A() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
