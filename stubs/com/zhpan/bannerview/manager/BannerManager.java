/*
 * Stand-in for com.zhpan.bannerview.manager.BannerManager (BannerViewPager, not served): holds
 * the options (field a, also returned by a()).
 */
package com.zhpan.bannerview.manager;

public final class BannerManager {
    public final BannerOptions a = new BannerOptions();

    public BannerOptions a() {
        return a;
    }
}
