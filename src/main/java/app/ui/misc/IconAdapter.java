/*
 * LayoutAdapter whose items are drawable resource ids, each set on the row's iv_language image
 * view; constructor arguments go straight to the base class.
 */
package app.ui.misc;

import android.widget.ImageView;

import com.ixvoro.pdf.R;

import app.adapter.ItemViewHolder;
import app.adapter.LayoutAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IconAdapter extends LayoutAdapter {

    @Override // app.adapter.LayoutAdapter
    public final void bindItem(int i, int i2, ItemViewHolder itemViewHolder, Object obj) {
        // Items must be Numbers; any other type throws ClassCastException here, before the holder
        // check runs.
        int intValue = ((Number) obj).intValue();
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        ((ImageView) itemViewHolder.itemView.findViewById(R.id.iv_language)).setImageResource(intValue);
    }

    public IconAdapter(List list, int i, int i2, int i3) {
        super(list, i, i2, i3);
    }
}
