/*
 * Shows each image URL string of its list in the row's image view, loaded with Glide and no
 * transform, and attaches no click handling.
 */
package app.photo.ui;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.LayoutAdapter;
import app.adapter.ItemViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UrlThumbnailAdapter extends LayoutAdapter {
    public UrlThumbnailAdapter(List list, int layoutId, int headerLayoutId, int footerLayoutId) {
        super(list, layoutId, headerLayoutId, footerLayoutId);
    }

    @Override
    public final void bindItem(int position, int viewType, ItemViewHolder holder, Object obj) {
        String item = (String) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = holder.itemView.getContext();
        ImageView thumbnailImage = (ImageView) holder.itemView.findViewById(2131362165);
        // Loading into the same view again replaces the view's earlier Glide request, so a
        // recycled row does not keep showing the previous image.
        com.bumptech.glide.Glide.with(context).load(item).into(thumbnailImage);
    }
}
