package app.adapter;

import app.checks.Checks;

import java.util.List;

public abstract class LayoutAdapter extends HeaderFooterAdapter {
    public LayoutAdapter(List list, int layoutId, int headerLayoutId, int footerLayoutId) {
        Checks.checkParameter(list, "data");
        this.showHeader = true;
        this.showFooter = true;
        this.items = list;
        this.layoutId = layoutId;
        this.headerLayoutId = headerLayoutId;
        this.footerLayoutId = footerLayoutId;
    }
}
