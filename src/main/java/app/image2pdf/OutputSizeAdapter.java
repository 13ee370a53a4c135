/*
 * Binds each aspect ratio option to a row with an icon, a label and a selection indicator, and
 * attaches a click listener to each row.
 */
package app.image2pdf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemViewHolder;
import app.adapter.LayoutAdapter;
import app.edit.ItemClickListener;
import app.filelist.HomeTabsCallback;
import com.ixvoro.pdf.local.model.OutputSizeItem;

import java.util.List;

public final class OutputSizeAdapter extends LayoutAdapter {
    public HomeTabsCallback clickListener;

    /**
     * The position of the highlighted row; it is read on each bind, so a change appears only after
     * the affected rows are bound again.
     */
    public int selectedIndex;

    public OutputSizeAdapter(List list, int i, int i2, int i3) {
        super(list, i, i2, i3);
    }

    @Override
    public final void bindItem(int position, int itemViewType, ItemViewHolder holder, Object obj) {
        OutputSizeItem item = (OutputSizeItem) obj;
        View indicatorView = holder.itemView.findViewById(2131361957);
        ImageView imageView = (ImageView) holder.itemView.findViewById(2131362166);
        TextView textView = (TextView) holder.itemView.findViewById(2131362721);
        imageView.setImageResource(item.getImg());
        textView.setText(item.getContent());
        // The indicator and the icon are marked selected only for the row whose position equals
        // selectedIndex.
        indicatorView.setSelected(this.selectedIndex == position);
        imageView.setSelected(this.selectedIndex == position);
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, item, 4));
    }
}
