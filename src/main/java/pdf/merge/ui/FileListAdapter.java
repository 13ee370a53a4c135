/*
 * Binds FileInfo records into list rows, showing each file's name without its folder or extension
 * and its update time as a date. bindItem derives the title from the stored path, formats the
 * timestamp in the default locale, and sets a thumbnail click listener that carries the adapter,
 * the item and the second int argument.
 */
package pdf.merge.ui;

import kotlin.jvm.functions.Function2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.ItemViewHolder;
import app.adapter.LayoutAdapter;
import app.edit.ItemClickListener;
import kotlin.text.StringsKt;

import com.ixvoro.pdf.local.database.FileInfo;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class FileListAdapter extends LayoutAdapter {
    /**
     * Assigned by its creator after construction; bindItem does not read it directly.
     */
    public Function2 clickAction;

    @Override // app.adapter.LayoutAdapter
    public void bindItem(int i, int i2, ItemViewHolder holder, Object obj) {
        FileInfo item = (FileInfo) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.itemView.getContext();
        View ivThumb = (ImageView) holder.itemView.findViewById(2131362129);
        TextView tvName = (TextView) holder.itemView.findViewById(2131362746);
        TextView tvDate = (TextView) holder.itemView.findViewById(2131362780);
        ImageView ivStatus = (ImageView) holder.itemView.findViewById(2131362167);
        String name = item.getFileName();
        Intrinsics.checkNotNullParameter(name, "filePath");
        // Searching back from the end, "/docs/report.pdf" gives 5 and the title "report.pdf". A
        // path ending in "/" or an empty path (both values -1) becomes "unknown", and a name with
        // no slash is kept whole.
        int slashIndex = StringsKt.lastIndexOf(name, "/", StringsKt.getLastIndex(name), false);
        String fileTitle;
        if (slashIndex == StringsKt.getLastIndex(name)) {
            fileTitle = "unknown";
        } else {
            fileTitle = name.substring(slashIndex + 1);
            Intrinsics.checkNotNullExpressionValue(fileTitle, "substring(...)");
        }
        // Only the last dot is cut: "report.pdf" becomes "report", "a.tar.gz" becomes "a.tar", and
        // ".hidden" becomes an empty title.
        int dotIndex = StringsKt.lastIndexOf(fileTitle, ".", StringsKt.getLastIndex(fileTitle), false);
        if (dotIndex != -1) {
            String withoutExtension = fileTitle.substring(0, dotIndex);
            Intrinsics.checkNotNullExpressionValue(withoutExtension, "substring(...)");
            fileTitle = withoutExtension;
        }
        tvName.setText(fileTitle);
        long updatedAt = item.getUpdateTime();
        Date date = new Date(updatedAt);
        // The update time is read as epoch milliseconds and shown on a 12-hour clock with AM/PM in
        // the device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault());
        String formattedDate = sdf.format(date);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
        tvDate.setText(formattedDate);
        ivThumb.setOnClickListener(new ItemClickListener(this, item, i2, 6));
    }

    public FileListAdapter(List list, int i, int i2, int i3) {
        super(list, i, i2, i3);
    }
}
