/*
 * Stand-in for com.wxiwei.office.officereader.beans.AToolsbar, the office engine's tool bar view (the engine is
 * not served by any registry). The stand-in engine adds no tool bar; the host only looks for one to update or
 * dispose.
 */
package com.wxiwei.office.officereader.beans;

import android.content.Context;
import android.widget.HorizontalScrollView;

public class AToolsbar extends HorizontalScrollView {
    public AToolsbar(Context context) {
        super(context);
    }

    public void updateStatus() {
    }

    public void dispose() {
        removeAllViews();
    }
}
