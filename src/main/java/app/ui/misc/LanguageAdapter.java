/*
 * LayoutAdapter of plain strings that writes each item into tv_language and attaches click and
 * long-click listeners to the row. Those listeners reach back into this adapter's two Function0
 * callbacks.
 */
package app.ui.misc;

import android.widget.TextView;

import com.ixvoro.pdf.R;

import app.adapter.ItemViewHolder;
import app.adapter.LayoutAdapter;
import app.ads.activity.SwitchClickListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LanguageAdapter extends LayoutAdapter {
    /**
     * LongClickAction invokes onItemLongClick without a null check, so it must be assigned before
     * any row is long-clicked; SubsActivityAction case 1 sets both callbacks.
     */
    public Function0 onItemClick;
    public Function0 onItemLongClick;

    @Override // app.adapter.LayoutAdapter
    public final void bindItem(int i, int i2, ItemViewHolder itemViewHolder, Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(str, "item");
        ((TextView) itemViewHolder.itemView.findViewById(R.id.tv_language)).setText(str);
        itemViewHolder.itemView.setOnClickListener(new SwitchClickListener(this, 7));
        itemViewHolder.itemView.setOnLongClickListener(new LongClickAction(this, 0));
    }

    public LanguageAdapter(List list, int i, int i2, int i3) {
        super(list, i, i2, i3);
    }
}
