/*
 * Shows the photo grid with two kinds of row. getItemType maps camera items to 101 and every other
 * item to 102, getLayoutRes picks a layout per kind, and bindItemOfType fills the row and attaches
 * a PictureItemClickListener. setDataWithCamera loads data with the camera row in front. Taps
 * leave the adapter through selectListener and previewListener, which must be set before any row
 * is tapped.
 */
package app.photo.ui;

import app.view.ViewUtils;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.MultiTypeAdapter;
import app.adapter.ItemViewHolder;


import com.ixvoro.pdf.local.model.PictureItem;
import com.ixvoro.pdf.local.model.PictureType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PictureItemAdapter extends MultiTypeAdapter {
    public Function2 previewListener;
    public Function2 selectListener;

    public PictureItemAdapter(List list) {
        super(list);
    }

    @Override
    public final void bindItemOfType(int position, int viewType, ItemViewHolder holder, Object obj) {
        PictureItem item = (PictureItem) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        Context context = holder.itemView.getContext();
        // Camera rows get a fixed image and a type 0 listener, which calls selectListener.
        if (viewType == 101) {
            ((ImageView) holder.itemView.findViewById(2131362145)).setImageResource(2131755010);
            holder.itemView.setOnClickListener(new PictureItemClickListener(this, item, position, 0));
        } else if (viewType == 102) {
            ImageView selectImage = (ImageView) holder.itemView.findViewById(2131362162);
            ImageView photoImage = (ImageView) holder.itemView.findViewById(2131362128);
            // The icon reflects the item's selection flag at bind time, so the row must be bound
            // again after that flag changes.
            if (item.isSelect()) {
                selectImage.setImageResource(2131755181);
            } else {
                selectImage.setImageResource(2131755180);
            }
            // Photos are center-cropped and given corners rounded by 5 dp converted to pixels.
            com.bumptech.glide.Glide.with(context).load(item.getImageUrl()).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPx(5.0f)))).into(photoImage);
            // Photo rows get a type 1 listener, which calls previewListener.
            holder.itemView.setOnClickListener(new PictureItemClickListener(this, item, position, 1));
        }
    }

    @Override
    public final int getLayoutRes(int viewType) {
        // Every view type other than 102, including 101, uses the same other layout.
        return viewType == 102 ? 2131558514 : 2131558513;
    }

    @Override
    public final int getItemType(int position, Object obj) {
        PictureItem item = (PictureItem) obj;
        Intrinsics.checkNotNullParameter(item, "item");
        return item.getType() == PictureType.Camera ? 101 : 102;
    }

    // Puts a camera entry at the head of the list if it is not there yet.
    public final void setDataWithCamera(ArrayList data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // The check relies on PictureItem.equals, using a camera item with an empty URL and no
        // selection. The caller's list itself is changed: it gains the camera entry at index 0,
        // and every photo moves one position later.
        if (!data.contains(new PictureItem(PictureType.Camera, "", false))) {
            data.add(0, new PictureItem(PictureType.Camera, "", false));
        }
        setItems(data);
    }
}
