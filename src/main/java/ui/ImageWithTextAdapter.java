/*
 * Adapter over ImageWithTextItem rows: each bind fills the row's image and text from the item and
 * installs a ClickHandler of kind 7 that receives this adapter and the item.
 */
package ui;

import kotlin.jvm.functions.Function1;

import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemViewHolder;
import app.adapter.LayoutAdapter;
import app.ui.list.ClickHandler;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.model.ImageWithTextItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ImageWithTextAdapter extends LayoutAdapter {
    public Function1 onItemSelected;

    public ImageWithTextAdapter(List items, int layoutResId, int maxWidth, int maxHeight) {
        super(items, layoutResId, maxWidth, maxHeight);
    }

    @Override
    public void bindItem(int position, int viewType, ItemViewHolder holder, Object data) {
        ImageWithTextItem item = (ImageWithTextItem)data;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");

        ((ImageView)holder.itemView.findViewById(R.id.img)).setImageResource(item.getImg());
        ((TextView)holder.itemView.findViewById(R.id.content)).setText(item.getContent());
        holder.itemView.setOnClickListener(new ClickHandler(7, this, item));
    }
}
