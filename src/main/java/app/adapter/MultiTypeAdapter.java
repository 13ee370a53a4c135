/*
 * Base class for lists whose rows use several layouts, chosen per element through hooks that
 * HeaderFooterAdapter calls.
 */
package app.adapter;

import java.util.List;

public abstract class MultiTypeAdapter extends HeaderFooterAdapter {
    public MultiTypeAdapter(List list) {
        // Every layout id is -1, so no header or footer row appears even though both show flags
        // are true.
        this.layoutId = -1;
        this.showHeader = true;
        this.showFooter = true;
        this.items = list;
        this.headerLayoutId = -1;
        this.footerLayoutId = -1;
    }

    public abstract int getItemType(int position, Object item);

    public abstract void bindItemOfType(int pos, int type, ItemViewHolder holder, Object item);

    public abstract int getLayoutRes(int type);
}
