/*
 * Extends g_2 with a way to receive IndicatorOptions through setIndicatorOptions.
 */
package app.pager;

import androidx.viewpager.widget.g_2;

import indicator.IndicatorOptions;

public interface PagerIndicator extends g_2 {
    void setIndicatorOptions(IndicatorOptions indicatorOptions);
}
