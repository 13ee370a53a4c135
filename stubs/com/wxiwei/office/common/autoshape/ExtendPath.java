/*
 * Stand-in for a class of the office document engine (com.wxiwei.office, not served): only the members that
 * the drawing helpers merged into app/ads/AnalyticsLogger call, holding the values they set.
 */
package com.wxiwei.office.common.autoshape;

import android.graphics.Path;

import com.wxiwei.office.common.bg.BackgroundAndFill;
import com.wxiwei.office.common.borders.Line;

public class ExtendPath {
    private Path path = new Path();
    private Line line;
    private BackgroundAndFill backgroundAndFill;

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public Line getLine() {
        return line;
    }

    public void setLine(Line line) {
        this.line = line;
    }

    public BackgroundAndFill getBackgroundAndFill() {
        return backgroundAndFill;
    }

    public void setBackgroundAndFill(BackgroundAndFill backgroundAndFill) {
        this.backgroundAndFill = backgroundAndFill;
    }
}
