/*
 * Stand-in for a class of the office document engine (com.wxiwei.office, not served): only the members that
 * the drawing helpers merged into app/ads/AnalyticsLogger call, holding the values they set.
 */
package com.wxiwei.office.common.borders;

import com.wxiwei.office.common.bg.BackgroundAndFill;

public class Line {
    private BackgroundAndFill backgroundAndFill;

    public BackgroundAndFill getBackgroundAndFill() {
        return backgroundAndFill;
    }

    public void setBackgroundAndFill(BackgroundAndFill backgroundAndFill) {
        this.backgroundAndFill = backgroundAndFill;
    }
}
