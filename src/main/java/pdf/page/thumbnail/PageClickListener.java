package pdf.page.thumbnail;

import android.view.View;

/**
 * Click on a page row: kind 1 a thumbnail of the viewer's page strip, which scrolls the viewer
 * there; kind 2 a page of the split grid, which toggles its selection.
 */
public final class PageClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int position;
    public final int kind;

    public PageClickListener(Object adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                ((PageAdapter) this.adapter).onItemClick.invoke(this.position);
                return;
            }
            default: {
                app.split.ui.PageAdapter pageAdapter = (app.split.ui.PageAdapter) this.adapter;
                pageAdapter.onPageSelected.invoke(this.position);
                return;
            }
        }
    }
}
