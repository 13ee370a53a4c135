package config;

import app.ads.AdPlace;

import completepage.PageTypes;

/** A screen's page type, its native ad place, and the ad's slot and count. */
public final class PageConfig {
    public final PageTypes pageType;
    public final AdPlace adPlace;
    public final int adSlot;
    public final int adCount;

    public PageConfig(PageTypes pageType, AdPlace adPlace, int adSlot, int adCount) {
        this.pageType = pageType;
        this.adPlace = adPlace;
        this.adSlot = adSlot;
        this.adCount = adCount;
    }
}
