/*
 * Binds one image URL per thumbnail row with Glide and shows the select icon only on the row at
 * selectedPosition. Each row gets two PreviewClickListener objects. The remove icon's listener
 * goes to previewClickListener. The row's listener moves the selection and then calls
 * itemClickListener.
 */
package app.photo.ui;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.LayoutAdapter;
import app.adapter.ItemViewHolder;

import app.view.ViewUtils;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewThumbnailAdapter extends LayoutAdapter {
    public Function2 itemClickListener;
    public Function2 previewClickListener;
    /**
     * Starts at 0, so the first thumbnail shows as selected until a tap or page change moves it;
     * PreviewClickListener and PreviewPageChangeListener each update it together with
     * notifyItemChanged.
     */
    public int selectedPosition;

    public PreviewThumbnailAdapter(List list, int layoutId, int headerLayoutId, int footerLayoutId) {
        super(list, layoutId, headerLayoutId, footerLayoutId);
    }

    @Override
    public final void bindItem(int position, int viewType, ItemViewHolder holder, Object obj) {
        String item = (String) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = holder.itemView.getContext();
        ImageView photoImage = (ImageView) holder.itemView.findViewById(2131362157);
        ImageView removeIcon = (ImageView) holder.itemView.findViewById(2131362159);
        ImageView selectIcon = (ImageView) holder.itemView.findViewById(2131362162);
        Intrinsics.checkNotNull(photoImage);
        // Passes 7 dp converted to pixels to ViewUtils.roundCorners for the photo view.
        ViewUtils.roundCorners(ViewUtils.dpToPx(7.0f), photoImage);
        com.bumptech.glide.Glide.with(context).load(item).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(photoImage);
        if (position == this.selectedPosition) {
            // 0 is View.VISIBLE and 8 is View.GONE, so unselected rows take no space for the icon.
            selectIcon.setVisibility(0);
        } else {
            selectIcon.setVisibility(8);
        }
        removeIcon.setOnClickListener(new PreviewClickListener(this, item, position));
        holder.itemView.setOnClickListener(new PreviewClickListener(this, position, item));
    }
}
