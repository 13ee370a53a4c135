/*
 * Binds FileInfo entries to rows of the search_item_phone layout. Each row shows a selection icon,
 * the update time, the name, the formatted size and the upper-case extension, with the extension
 * label tinted by file type. Row clicks go through an ItemClickListener built from this adapter,
 * the item and its position. itemClickListener starts as the shared no-op callback until a caller
 * replaces it.
 */
package app.search.ui;

import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;

import app.filewatch.FileUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.NoWhenBranchMatchedException;
import app.adapter.LayoutAdapter;
import app.adapter.ItemViewHolder;
import app.edit.ItemClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class FileInfoAdapter extends LayoutAdapter {
    public Function2 itemClickListener = NoOpItemCallback.NO_OP;

    public FileInfoAdapter(ArrayList list) {
        super(list, R.layout.search_item_phone, -1, -1);
    }

    @Override
    public final void bindItem(int viewType, int position, ItemViewHolder holder, Object obj) {
        FileInfo item = (FileInfo) obj;
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        TextView view = (TextView) holder.itemView.findViewById(R.id.txtDate);
        TextView view2 = (TextView) holder.itemView.findViewById(R.id.txtTitle);
        TextView view3 = (TextView) holder.itemView.findViewById(R.id.txtSize);
        TextView view4 = (TextView) holder.itemView.findViewById(R.id.txtType);
        ImageView view5 = (ImageView) holder.itemView.findViewById(R.id.ic_select);
        // The icon depends only on isSelect(), so a row shows a changed selection once it is bound
        // again.
        if (item.isSelect()) {
            view5.setImageResource(2131755108);
        } else {
            view5.setImageResource(2131755109);
        }
        long updateTime = item.getUpdateTime();
        // updateTime is read as epoch milliseconds and formatted as month/day/year with a 12-hour
        // clock and an AM/PM marker in the default locale; a new formatter is built on each bind.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault());
        Date date = new Date(updateTime);
        String format = simpleDateFormat.format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        view.setText(format);
        view2.setText(item.getFileName());
        view3.setText(FileUtils.formatFileSize(item.getFileSize()).toString());
        // Locale.ROOT keeps the upper-casing independent of the device language.
        String upperCase = FileUtils.getExtensionWithoutDot(item.getFilePath()).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        view4.setText(upperCase);
        int colorValue;
        // The tint follows the FileType ordinal: ordinals 0 and 1 share one colour, 2 to 4 each
        // have their own, and any higher ordinal throws NoWhenBranchMatchedException.
        switch (FileUtils.getFileType(FileUtils.getExtension(item.getFilePath())).ordinal()) {
            case 0:
            case 1:
                colorValue = -1956818;
                break;
            case 2:
                colorValue = -13861657;
                break;
            case 3:
                colorValue = -14766993;
                break;
            case 4:
                colorValue = -820162;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        view4.setBackgroundTintList(ColorStateList.valueOf(colorValue));
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, position, 7));
    }

}
