/*
 * Stand-in for com.zhpan.bannerview.BaseBannerAdapter (BannerViewPager, not served): the pages'
 * data; subclasses bind the views.
 */
package com.zhpan.bannerview;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseBannerAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList();
    public boolean infiniteScroll;

    public final int getDataSize() {
        return items.size();
    }

    public void setData(List list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }
}
