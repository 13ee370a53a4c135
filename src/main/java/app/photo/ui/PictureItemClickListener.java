/*
 * Forwards a tap on a grid row to PictureItemAdapter. Type 0 calls the adapter's selectListener
 * and any other type calls previewListener, each with the item and the position captured when the
 * row was bound.
 */
package app.photo.ui;

import android.view.View;

import com.ixvoro.pdf.local.model.PictureItem;

import kotlin.jvm.internal.Intrinsics;

public final class PictureItemClickListener implements View.OnClickListener {
    public final int type;
    public final PictureItemAdapter adapter;
    public final PictureItem item;
    /**
     * Position as of binding; if the list changes without this row being bound again, it no longer
     * matches the item's place.
     */
    public final int position;

    public PictureItemClickListener(PictureItemAdapter pictureItemAdapter, PictureItem pictureItem, int position, int type) {
        this.type = type;
        this.adapter = pictureItemAdapter;
        this.item = pictureItem;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PictureItemAdapter adapter = this.adapter;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                PictureItem item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                // The listener is read at tap time, so one assigned after binding is still used; a
                // listener that is still null throws NullPointerException here.
                adapter.selectListener.invoke(item, Integer.valueOf(this.position));
                return;
            default:
                PictureItemAdapter adapter2 = this.adapter;
                Intrinsics.checkNotNullParameter(adapter2, "this$0");
                PictureItem item2 = this.item;
                Intrinsics.checkNotNullParameter(item2, "$item");
                adapter2.previewListener.invoke(item2, Integer.valueOf(this.position));
                return;
        }
    }
}
