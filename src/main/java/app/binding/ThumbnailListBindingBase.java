/*
 * Holds five final view references for a thumbnail-list item, namely a thumbnail, a list, a page
 * count and two texts. Each is set once from the arguments GridItemBinding or
 * ThumbnailItemBinding2 passes.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ThumbnailListBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int defaultId = 0;

    // views
    public final ImageView thumbnail;
    public final RecyclerView list;
    public final TextView pageCount;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order is thumbnail, list, pageCount, titleText, subtitleText, and each value
     * is stored without a null check.
     */
    public ThumbnailListBindingBase(
            View view,
            ImageView thumbnail,
            RecyclerView list,
            TextView pageCount,
            TextView titleText,
            TextView subtitleText
    ) {
        super(view, 0, null);
        this.thumbnail = thumbnail;
        this.list = list;
        this.pageCount = pageCount;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
