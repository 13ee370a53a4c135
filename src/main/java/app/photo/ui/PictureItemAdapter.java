package app.photo.ui;

import P2.y_2;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.BaseMultiTypeAdapter;
import app.adapter.BaseViewHolder;
import app.util.DensityUtils;

import com.ixvoro.pdf.local.model.PictureItem;
import com.ixvoro.pdf.local.model.PictureType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PictureItemAdapter extends BaseMultiTypeAdapter {
    public Function2 previewListener;
    public Function2 selectListener;

    public PictureItemAdapter(List list) {
        super(list);
    }

    @Override
    public final void bindViewHolder(int position, int viewType, BaseViewHolder holder, Object obj) {
        PictureItem item = (PictureItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = holder.itemView.getContext();
        if (viewType == 101) {
            ((ImageView) holder.itemView.findViewById(2131362145)).setImageResource(2131755010);
            holder.itemView.setOnClickListener(new PictureItemClickListener(this, item, position, 0));
        } else if (viewType == 102) {
            ImageView selectImage = (ImageView) holder.itemView.findViewById(2131362162);
            ImageView photoImage = (ImageView) holder.itemView.findViewById(2131362128);
            if (item.isSelect()) {
                selectImage.setImageResource(2131755181);
            } else {
                selectImage.setImageResource(2131755180);
            }
            com.bumptech.glide.b_2.e(context).j(item.getImageUrl()).a(new X2.f_2().r(new P2.h(), new y_2(DensityUtils.dpToPx(5.0f)))).y(photoImage);
            holder.itemView.setOnClickListener(new PictureItemClickListener(this, item, position, 1));
        }
    }

    @Override
    public final int getLayoutId(int viewType) {
        return viewType == 102 ? 2131558514 : 2131558513;
    }

    @Override
    public final int getItemViewType(int position, Object obj) {
        PictureItem item = (PictureItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getType() == PictureType.Camera ? 101 : 102;
    }

    // Puts a camera entry at the head of the list if it is not there yet.
    public final void setDataWithCamera(ArrayList data) {
        Intrinsics.checkNotNullParameter(data, "data");
        if (!data.contains(new PictureItem(PictureType.Camera, "", false))) {
            data.add(0, new PictureItem(PictureType.Camera, "", false));
        }
        setData(data);
    }
}
