package app.photo.ui;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.BaseListAdapter;
import app.adapter.BaseViewHolder;
import app.util.DensityUtils;
import app.view.ViewUtils;

import com.ixvoro.pdf.local.model.PictureFolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PictureFolderAdapter extends BaseListAdapter {
    public l_2 clickListener;

    public PictureFolderAdapter(List list, int layoutId, int headerLayoutId, int footerLayoutId) {
        super(list, layoutId, headerLayoutId, footerLayoutId);
    }

    @Override
    public final void bindItem(int position, int viewType, BaseViewHolder holder, Object obj) {
        PictureFolder pictureFolder = (PictureFolder) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(pictureFolder, "item");
        Context context = holder.itemView.getContext();
        ImageView thumbnail = (ImageView) holder.itemView.findViewById(2131362180);
        TextView folderName = (TextView) holder.itemView.findViewById(2131362779);
        TextView pictureSize = (TextView) holder.itemView.findViewById(2131362778);
        Intrinsics.checkNotNull(folderName);
        ViewUtils.roundCorners(DensityUtils.dpToPx(4.0f), folderName);
        folderName.setText(pictureFolder.getFolderName());
        try {
            if (pictureFolder.getSize() != 0) {
                pictureSize.setText("(" + pictureFolder.getSize() + ")");
            } else {
                pictureSize.setText("(" + pictureFolder.getPictureItemList().size() + ")");
            }
            X2.a_2 request = com.bumptech.glide.b_2.e(context).j(pictureFolder.getThumbnailImage());
            P2.o_2 strategy = P2.o_2.b;
            ((com.bumptech.glide.k_2) request.p(new P2.h())).y(thumbnail);
            holder.itemView.setOnClickListener(new c8.b_2(4, this, pictureFolder));
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
