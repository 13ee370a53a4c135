package app.edit;

import android.view.View;

import app.image2pdf.ImagePathAdapter;
import app.image2pdf.OutputSizeAdapter;

import kotlin.jvm.functions.Function2;

/**
 * Row click of several lists, chosen by kind; each hands the row's item and its position at bind
 * time to the adapter's callback. 1 SignatureAdapter, 2 app.ui.FileInfoAdapter, 3 EditorState (a page's
 * remove button), 4 OutputSizeAdapter (which first marks the row as the selected one), 5
 * ImagePathAdapter, 6 the merge list's FileListAdapter (a file's remove button), other kinds
 * app.search.ui.FileInfoAdapter.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object adapter;
    public final Object item;
    public final int position;
    public final int kind;

    public ItemClickListener(Object adapter, Object item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    public ItemClickListener(Object adapter, int position, Object item, int kind) {
        this(adapter, item, position, kind);
    }

    @Override
    public final void onClick(View view) {
        Integer position = Integer.valueOf(this.position);
        switch (this.kind) {
            case 1:
                ((SignatureAdapter) this.adapter).selectionListener.invoke(this.item, position);
                return;
            case 2:
                ((app.ui.FileInfoAdapter) this.adapter).onItemClick.invoke(this.item, position);
                return;
            case 3:
                ((app.image2pdf.EditorState) this.adapter).selectionHandler.invoke(this.item, position);
                return;
            case 4: {
                OutputSizeAdapter sizes = (OutputSizeAdapter) this.adapter;
                sizes.selectedIndex = this.position;
                sizes.notifyDataSetChanged();
                ((Function2) sizes.clickListener).invoke(this.item, position);
                return;
            }
            case 5:
                ((Function2) ((ImagePathAdapter) this.adapter).itemClickHandler).invoke(this.item, position);
                return;
            case 6:
                ((pdf.merge.ui.FileListAdapter) this.adapter).clickAction.invoke(this.item, position);
                return;
            default:
                ((app.search.ui.FileInfoAdapter) this.adapter).itemClickListener.invoke(this.item, position);
        }
    }
}
