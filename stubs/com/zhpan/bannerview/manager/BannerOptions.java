/*
 * Stand-in for com.zhpan.bannerview.manager.BannerOptions (BannerViewPager, not served). Fields
 * keep the names the app's code uses: b looping, e page margin, f and g left and right reveal
 * widths (pixels).
 */
package com.zhpan.bannerview.manager;

public final class BannerOptions {
    public boolean b;
    public int e;
    public int f;
    public int g;
}
