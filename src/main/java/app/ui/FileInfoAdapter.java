/*
 * Binds each FileInfo to a row of item_file_info_layout, showing its modified time, name,
 * formatted size and an upper-case format badge tinted by file type. Row clicks go through an
 * ItemClickListener built on every bind. onItemClick starts as the shared do-nothing listener, and
 * the owner can replace it, as PrintActivityPopupFactory does.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;

import app.adapter.ItemViewHolder;
import app.adapter.LayoutAdapter;
import app.edit.ItemClickListener;
import app.filewatch.FileUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class FileInfoAdapter extends LayoutAdapter {
    /**
     * Public and mutable so an owner can install its own handler after construction.
     */
    public Function2 onItemClick;

    public FileInfoAdapter(ArrayList items) {
        super(items, R.layout.item_file_info_layout, -1, -1);
        this.onItemClick = DefaultItemListener.DEFAULT_LISTENER;
    }

    @Override
    public final void bindItem(int index, int position, ItemViewHolder viewHolder, Object obj) {
        FileInfo fileInfo = (FileInfo) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(fileInfo, "item");
        TextView tvModifiedDate = (TextView) viewHolder.itemView.findViewById(R.id.tvModifiedDate);
        TextView tvFileName = (TextView) viewHolder.itemView.findViewById(R.id.tvFileName);
        TextView tvSize = (TextView) viewHolder.itemView.findViewById(R.id.tvSize);
        TextView tvFileFormat = (TextView) viewHolder.itemView.findViewById(R.id.tvFileFormat);
        // Passed straight to Date(long), so the value is read as milliseconds since the epoch.
        long updateTime = fileInfo.getUpdateTime();
        Date date = new Date(updateTime);
        // Two-digit month and day, four-digit year, and a 12-hour clock with an AM/PM marker in
        // the default locale.
        String format =
                new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.getDefault()).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        tvModifiedDate.setText(format);
        tvFileName.setText(fileInfo.getFileName());
        tvSize.setText(FileUtils.formatFileSize(fileInfo.getFileSize()).toString());
        // Locale.ROOT keeps the upper-casing independent of the device language.
        String upperCase =
                FileUtils.getExtensionWithoutDot(fileInfo.getFilePath()).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        tvFileFormat.setText(upperCase);
        int ordinal =
                FileUtils.getFileType(FileUtils.getExtension(fileInfo.getFilePath())).ordinal();
        // Ordinals 0 and 1 share one packed ARGB tint, while 2, 3 and 4 each get their own; any
        // other ordinal throws NoWhenBranchMatchedException, so a new file type needs a branch
        // here.
        if (ordinal == 0 || ordinal == 1) {
            tvFileFormat.setBackgroundTintList(ColorStateList.valueOf(-1956818));
        } else if (ordinal == 2) {
            tvFileFormat.setBackgroundTintList(ColorStateList.valueOf(-13861657));
        } else if (ordinal == 3) {
            tvFileFormat.setBackgroundTintList(ColorStateList.valueOf(-14766993));
        } else if (ordinal == 4) {
            tvFileFormat.setBackgroundTintList(ColorStateList.valueOf(-820162));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Replaces any listener left on a recycled row, so a click carries this bind's item and
        // position.
        viewHolder.itemView.setOnClickListener(new ItemClickListener(this, fileInfo, position, 2));
    }
}
