/*
 * Stand-in for com.zhpan.bannerview.BannerViewPager (BannerViewPager, not served): a ViewPager2
 * (field f) of the adapter's pages (field i) with a page indicator (field d, shown when b);
 * d(list) creates the pages; no looping, no autoplay. Members keep the names the app's code
 * uses: m the lifecycle it follows, g the options holder, a_4 the current position.
 */
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.manager.BannerManager;
import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager extends RelativeLayout implements LifecycleObserver {
    public Lifecycle m;
    public BaseBannerAdapter i;
    public boolean b;
    public IndicatorView d;
    public final BannerManager g = new BannerManager();
    public final ViewPager2 f;
    public int a_4;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        f = new ViewPager2(context);
        addView(f, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        f.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (b) d.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                a_4 = position;
                if (b) d.onPageSelected(position);
            }
        });
    }

    /** Autoplay: the stand-in never plays by itself. */
    public boolean e() {
        return false;
    }

    /** Creates the pages from data. */
    public void d(List data) {
        i.setData(data);
        RecyclerView pages = (RecyclerView) f.getChildAt(0);
        pages.setPadding(g.a.f, 0, g.a.g, 0);
        pages.setClipToPadding(false);
        f.setAdapter(i);
        if (b) d.setPageSize(data.size());
    }

    public void refreshData(List data) {
        i.setData(data);
        if (b) d.setPageSize(data.size());
    }

    public List getData() {
        return i.items;
    }

    public int getCurrentItem() {
        return f.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        f.setCurrentItem(item, false);
    }
}
