/*
 * Binds one split output per row. It shows the item's name cut down to its last path segment
 * without extension and a page label built from the selected pages. It also attaches listeners
 * that forward the item and position to onRemoveClick from the edit icon and to onRenameClick from
 * the name text. Both callbacks must be set before a click, because the listeners call them
 * directly.
 */
package app.split.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemViewHolder;
import app.adapter.LayoutAdapter;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.model.SplitItem;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SplitItemAdapter extends LayoutAdapter {
    /**
     * Called with (item, position) when the edit icon is clicked; onRenameClick gets the same pair
     * from the name text.
     */
    public Function2 onRemoveClick;
    public Function2 onRenameClick;

    /**
     * The three int arguments go to LayoutAdapter unchanged.
     */
    public SplitItemAdapter(List list, int i, int i2, int i3) {
        super(list, i, i2, i3);
    }

    @Override
    public final void bindItem(int i, int i2, ItemViewHolder itemViewHolder, Object obj) {
        String str;
        SplitItem splitItem = (SplitItem) obj;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Intrinsics.checkNotNullParameter(splitItem, "item");
        Context context = itemViewHolder.itemView.getContext();
        ImageView editIcon = (ImageView) itemViewHolder.itemView.findViewById(R.id.edit_icon);
        TextView nameText = (TextView) itemViewHolder.itemView.findViewById(R.id.item_file_name_text);
        TextView pageText = (TextView) itemViewHolder.itemView.findViewById(R.id.item_page_text);
        String name = splitItem.getName();
        Intrinsics.checkNotNullParameter(name, "filePath");
        // Searches backward from the last character. The result is -1 when there is no slash, so
        // the substring starts at 0 and keeps the whole name. An empty name gives -1 == -1 and so
        // shows "unknown".
        int lastSlash = StringsKt.lastIndexOf(name, "/", StringsKt.getLastIndex(name), false);
        // A slash at the end shows the name as "unknown". Otherwise only the text after that index
        // is kept.
        if (lastSlash == StringsKt.getLastIndex(name)) {
            str = "unknown";
        } else {
            str = name.substring(lastSlash + 1);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        }
        int lastDot = StringsKt.lastIndexOf(str, ".", StringsKt.getLastIndex(str), false);
        // A name with no dot is shown whole; e.g. "/docs/a.pdf" gives lastSlash 5, then "a.pdf",
        // lastDot 1, and the label "a".
        if (lastDot != -1) {
            str = str.substring(0, lastDot);
            Intrinsics.checkNotNullExpressionValue(str, "substring(...)");
        }
        nameText.setText(str);
        // join the 1-based page numbers, the last one without a separator
        String string = "";
        int i3 = 0;
        // Each entry is a zero-based page index shown as index + 1; for pages [0, 2, 4] the text
        // becomes "1.3.5".
        for (Object obj2 : splitItem.getSelectPages()) {
            int i4 = i3 + 1;
            // Guards the position counter against int overflow.
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            int pageIndex = ((Number) obj2).intValue();
            String pageNumber;
            // The comparison is by position, so only the final entry is written without a
            // separator.
            if (i3 == splitItem.getSelectPages().size() - 1) {
                pageNumber = String.valueOf(pageIndex + 1);
            } else {
                pageNumber = (pageIndex + 1) + ".";
            }
            string = string + pageNumber;
            i3 = i4;
        }
        // The joined numbers fill the format argument of the page string; an empty page list
        // passes "".
        pageText.setText(context.getString(R.string.page, string));
        // A fresh pair of listeners is made on each bind, each capturing i2 as the position it
        // reports.
        editIcon.setOnClickListener(new SplitItemClickListener(this, splitItem, i2, 0));
        nameText.setOnClickListener(new SplitItemClickListener(this, splitItem, i2, 1));
    }
}
