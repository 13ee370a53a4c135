package app.ui;

import android.content.res.ColorStateList;
import android.widget.TextView;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;

import app.adapter.BaseAdapter;
import app.adapter.ViewHolder;
import app.functions.Function2;
import app.runtime.Checks;
import app.errors.UnknownFileTypeException;
import app.files.FileUtils;
import app.clicks.ItemClick;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class FileInfoAdapter extends BaseAdapter {
    public Function2 onItemClick;

    public FileInfoAdapter(ArrayList items) {
        super(items, R.layout.item_file_info_layout, -1, -1);
        this.onItemClick = DefaultItemListener.DEFAULT_LISTENER;
    }

    @Override
    public final void bindItem(int index, int position, ViewHolder viewHolder, Object obj) {
        FileInfo fileInfo = (FileInfo) obj;
        Checks.checkNotNullParameter(viewHolder, "holder");
        Checks.checkNotNullParameter(fileInfo, "item");
        TextView tvModifiedDate = (TextView) viewHolder.itemView.findViewById(R.id.tvModifiedDate);
        TextView tvFileName = (TextView) viewHolder.itemView.findViewById(R.id.tvFileName);
        TextView tvSize = (TextView) viewHolder.itemView.findViewById(R.id.tvSize);
        TextView tvFileFormat = (TextView) viewHolder.itemView.findViewById(R.id.tvFileFormat);
        long updateTime = fileInfo.getUpdateTime();
        Date date = new Date(updateTime);
        String format =
                new SimpleDateFormat("MM/dd/yyyy hh:mm", Locale.getDefault()).format(date);
        Checks.checkNotNullExpressionValue(format, "format(...)");
        tvModifiedDate.setText(format);
        tvFileName.setText(fileInfo.getFileName());
        tvSize.setText(FileUtils.formatFileSize(fileInfo.getFileSize()).toString());
        String upperCase =
                FileUtils.getDisplayExtension(fileInfo.getFilePath()).toUpperCase(Locale.ROOT);
        Checks.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        tvFileFormat.setText(upperCase);
        int ordinal =
                FileUtils.typeForExtension(FileUtils.getExtension(fileInfo.getFilePath())).ordinal();
        if (ordinal == 0 || ordinal == 1) {
            tvFileFormat.setBackgroundTintList(ColorStateList.valueOf(-1956818));
        } else if (ordinal == 2) {
            tvFileFormat.setBackgroundTintList(ColorStateList.valueOf(-13861657));
        } else if (ordinal == 3) {
            tvFileFormat.setBackgroundTintList(ColorStateList.valueOf(-14766993));
        } else if (ordinal == 4) {
            tvFileFormat.setBackgroundTintList(ColorStateList.valueOf(-820162));
        } else {
            throw new UnknownFileTypeException();
        }
        viewHolder.itemView.setOnClickListener(new ItemClick(this, fileInfo, position, 2));
    }
}
