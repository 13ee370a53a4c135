/*
 * Stand-in for a class of the office document engine (com.wxiwei.office, not served): only the members that
 * the drawing helpers merged into app/ads/AnalyticsLogger call, holding the values they set.
 */
package com.wxiwei.office.common.bg;

public class BackgroundAndFill {
    private byte fillType;
    private int foregroundColor;

    public byte getFillType() {
        return fillType;
    }

    public void setFillType(byte fillType) {
        this.fillType = fillType;
    }

    public int getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(int foregroundColor) {
        this.foregroundColor = foregroundColor;
    }
}
