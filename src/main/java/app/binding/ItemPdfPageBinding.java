/*
 * Unlike the bindings built from a bindings array, its constructor takes the three views directly
 * and forwards them to ThumbnailBinding. Nothing in this class sets mDirtyFlags, so it holds
 * Java's default 0 and B returns false unless the public field is written from outside.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ItemPdfPageBinding extends ThumbnailBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362521, 1);
        sViewsWithIds.put(2131362540, 2);
    }

    /**
     * No tags are cleared and neither F nor E is called here; the views arrive already resolved by
     * the caller.
     */
    public ItemPdfPageBinding(View view, FrameLayout frameLayout, ImageView imageView, ProgressBar progressBar) {
        super(view, frameLayout, imageView, progressBar);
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
