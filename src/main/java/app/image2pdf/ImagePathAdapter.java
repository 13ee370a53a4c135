/*
 * Shows the chosen images as rounded thumbnails with a remove button, followed by one footer cell
 * in the last position. View type 100 is an image and 101 is the footer, and each type maps to its
 * own layout. ReorderTouchCallback reorders the items list while the user drags.
 */
package app.image2pdf;

import android.content.Context;
import android.widget.ImageView;

import app.adapter.ItemViewHolder;
import app.adapter.MultiTypeAdapter;
import app.ads.activity.SwitchClickListener;
import app.view.ViewUtils;
import app.edit.ItemClickListener;
import com.ixvoro.pdf.R;

import java.util.ArrayList;
import java.util.List;

public final class ImagePathAdapter extends MultiTypeAdapter {
    /**
     * The same list object that is passed to the superclass constructor; its last element is the
     * footer placeholder.
     */
    public final List items;
    /**
     * Both handlers start as no-ops until the owner replaces them.
     */
    public kotlin.jvm.functions.Function0 footerProvider;

    public kotlin.jvm.functions.Function2 itemClickHandler;

    public ImagePathAdapter(ArrayList arrayList) {
        super(arrayList);
        this.items = arrayList;
        this.footerProvider = NoOpAction.THIRD;
        this.itemClickHandler = NoOpPairAction.TEXT_NOOP;
    }

    @Override
    // app.adapter.MultiTypeAdapter
    public final void bindItemOfType(int i, int i2, ItemViewHolder holder, Object obj) {
        String item = (String) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
        Context context = holder.itemView.getContext();
        // Types other than 100 and 101 bind nothing.
        if (i2 != 100) {
            if (i2 == 101) {
                holder.itemView.setOnClickListener(new SwitchClickListener(this, 9));
                return;
            }
            return;
        }
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.iv_remove);
        ImageView imageView2 = (ImageView) holder.itemView.findViewById(R.id.iv_page);
        // The thumbnail load uses a 5 dp value converted with ViewUtils.dpToPx.
        com.bumptech.glide.Glide.with(context).load(item).apply(new com.bumptech.glide.request.RequestOptions().transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.RoundedCorners(ViewUtils.dpToPx(5.0f)))).into(imageView2);
        // The listener captures the path and the position as they are at bind time.
        imageView.setOnClickListener(new ItemClickListener(this, item, i, 5));
    }

    @Override
    // app.adapter.MultiTypeAdapter
    public final int getItemType(int i, Object item) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((String) item, "item");
        // The last item is the footer that adds more images.
        return i == getItemCount() - 1 ? 101 : 100;
    }

    @Override
    // app.adapter.MultiTypeAdapter
    public final int getLayoutRes(int i) {
        if (i != 101) {
            return R.layout.item_image2pdf;
        }
        return R.layout.item_image2pdf_footer;
    }
}
