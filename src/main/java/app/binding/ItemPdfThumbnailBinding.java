/*
 * Takes its five views directly from the caller and passes them to PageItemBinding, without
 * reading a bindings array. mDirtyFlags is never set non-zero in this class, so it starts at 0. A
 * keeps it there, and B returns false unless the public field is changed elsewhere.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ItemPdfThumbnailBinding extends PageItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362521, 1);
        sViewsWithIds.put(2131362833, 2);
        sViewsWithIds.put(2131362540, 3);
        sViewsWithIds.put(2131362749, 4);
    }

    /**
     * Argument order must match PageItemBinding's: frame, image, progress, text, then the plain
     * View.
     */
    public ItemPdfThumbnailBinding(View view, FrameLayout frameLayout, ImageView imageView, ProgressBar progressBar, TextView textView, View view2) {
        super(view, frameLayout, imageView, progressBar, textView, view2);
    }

    @Override
    public final void A() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
