/*
 * Click handler for one file-list row, holding the row's item, the adapter and the position
 * captured at bind time. The constructor chosen fixes kind: the (adapter, item, position) form
 * gives kind 0 and the (item, adapter, position) form gives kind 1. On a click the bookmark path
 * flips the item's flag, saves the item through DataBaseManager and asks the adapter to redraw
 * that position.
 */
package app.filelist;

import android.view.View;

import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;

import kotlin.jvm.internal.Intrinsics;

public final class FileItemClickListener implements View.OnClickListener {

    /** 0 hands the item to the adapter's more-click callback, 1 toggles its bookmark. */
    public final int kind;
    public final FileInfo item;
    public final FileListAdapter adapter;
    /**
     * Captured when the row was bound; if rows shift before the click, this stale index is what
     * gets reported and redrawn.
     */
    public final int position;

    public FileItemClickListener(FileListAdapter fileListAdapter, FileInfo fileInfo, int position) {
        this.kind = 0;
        this.adapter = fileListAdapter;
        this.item = fileInfo;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                FileListAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                FileInfo item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                adapter.onMoreClick.invoke(item, Integer.valueOf(this.position));
                break;
            }
            default: {
                FileInfo item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                FileListAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // The flag is flipped in memory first, so both the database update and the redraw
                // see the new value.
                item.setBookMarked(!item.isBookMarked());
                DataBaseManager.INSTANCE.update(item);
                adapter.notifyItemChanged(this.position);
                break;
            }
        }
    }

    public FileItemClickListener(FileInfo fileInfo, FileListAdapter fileListAdapter, int position) {
        this.kind = 1;
        this.item = fileInfo;
        this.adapter = fileListAdapter;
        this.position = position;
    }
}
