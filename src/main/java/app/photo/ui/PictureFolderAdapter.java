/*
 * Binds one PictureFolder per row of the folder list. Each row gets the folder name, a picture
 * count in parentheses and a center-cropped Glide thumbnail. A row tap is routed through a
 * ClickHandler built with this adapter and the folder; clickListener is set by the owner after
 * construction.
 */
package app.photo.ui;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.LayoutAdapter;
import app.adapter.ItemViewHolder;

import app.view.ViewUtils;

import com.ixvoro.pdf.local.model.PictureFolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PictureFolderAdapter extends LayoutAdapter {
    public Function1 clickListener;

    public PictureFolderAdapter(List list, int layoutId, int headerLayoutId, int footerLayoutId) {
        super(list, layoutId, headerLayoutId, footerLayoutId);
    }

    @Override
    public final void bindItem(int position, int viewType, ItemViewHolder holder, Object obj) {
        PictureFolder pictureFolder = (PictureFolder) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(pictureFolder, "item");
        Context context = holder.itemView.getContext();
        ImageView thumbnail = (ImageView) holder.itemView.findViewById(2131362180);
        TextView folderName = (TextView) holder.itemView.findViewById(2131362779);
        TextView pictureSize = (TextView) holder.itemView.findViewById(2131362778);
        Intrinsics.checkNotNull(folderName);
        ViewUtils.roundCorners(ViewUtils.dpToPx(4.0f), folderName);
        folderName.setText(pictureFolder.getFolderName());
        try {
            // A stored size of 0 falls back to the item list's length; PhotoLoadTask builds every
            // folder with size 0, so a folder of 12 images shows "(12)".
            if (pictureFolder.getSize() != 0) {
                pictureSize.setText("(" + pictureFolder.getSize() + ")");
            } else {
                pictureSize.setText("(" + pictureFolder.getPictureItemList().size() + ")");
            }
            // The thumbnail is loaded from the folder's thumbnail image and center-cropped to fill
            // the row's image view.
            com.bumptech.glide.RequestBuilder request = com.bumptech.glide.Glide.with(context).load(pictureFolder.getThumbnailImage());
            com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy = com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.CENTER_OUTSIDE;
            ((com.bumptech.glide.RequestBuilder) request.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).into(thumbnail);
            holder.itemView.setOnClickListener(new app.ui.list.ClickHandler(4, this, pictureFolder));
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
