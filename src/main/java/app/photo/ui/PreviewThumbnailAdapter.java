package app.photo.ui;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.BaseListAdapter;
import app.adapter.BaseViewHolder;
import app.util.DensityUtils;
import app.view.ViewUtils;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewThumbnailAdapter extends BaseListAdapter {
    public Function2 itemClickListener;
    public Function2 previewClickListener;
    public int selectedPosition;

    public PreviewThumbnailAdapter(List list, int layoutId, int headerLayoutId, int footerLayoutId) {
        super(list, layoutId, headerLayoutId, footerLayoutId);
    }

    @Override
    public final void bindItem(int position, int viewType, BaseViewHolder holder, Object obj) {
        String item = (String) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = holder.itemView.getContext();
        ImageView photoImage = (ImageView) holder.itemView.findViewById(2131362157);
        ImageView removeIcon = (ImageView) holder.itemView.findViewById(2131362159);
        ImageView selectIcon = (ImageView) holder.itemView.findViewById(2131362162);
        Intrinsics.checkNotNull(photoImage);
        ViewUtils.roundCorners(DensityUtils.dpToPx(7.0f), photoImage);
        com.bumptech.glide.b_2.e(context).j(item).a(new X2.f_2().o(new P2.h(), true)).y(photoImage);
        if (position == this.selectedPosition) {
            selectIcon.setVisibility(0);
        } else {
            selectIcon.setVisibility(8);
        }
        removeIcon.setOnClickListener(new PreviewClickListener(this, item, position));
        holder.itemView.setOnClickListener(new PreviewClickListener(this, position, item));
    }
}
