/*
 * Stand-in for a class of the office document engine (com.wxiwei.office, not served): only the members that
 * the drawing helpers merged into app/ads/AnalyticsLogger call, holding the values they set.
 */
package com.wxiwei.office.ss.util;

import android.graphics.Color;

public class ColorUtil {
    /** The colour lightened (tint above 0) or darkened (below 0) by the tint's share of the way to white or black. */
    public int getColorWithTint(int color, double tint) {
        int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        if (tint > 0) {
            r += (int) ((255 - r) * tint);
            g += (int) ((255 - g) * tint);
            b += (int) ((255 - b) * tint);
        } else if (tint < 0) {
            r += (int) (r * tint);
            g += (int) (g * tint);
            b += (int) (b * tint);
        }
        return Color.argb(Color.alpha(color), r, g, b);
    }
}
