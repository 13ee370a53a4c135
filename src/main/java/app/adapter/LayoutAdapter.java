/*
 * Single-layout base class: the constructor stores the list and the item, header and footer layout
 * ids, and turns both extra rows on. Passing -1 as a header or footer id leaves that row out.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class LayoutAdapter extends HeaderFooterAdapter {
    public LayoutAdapter(List list, int layoutId, int headerLayoutId, int footerLayoutId) {
        Intrinsics.checkNotNullParameter(list, "data");
        this.showHeader = true;
        this.showFooter = true;
        this.items = list;
        this.layoutId = layoutId;
        this.headerLayoutId = headerLayoutId;
        this.footerLayoutId = footerLayoutId;
    }
}
