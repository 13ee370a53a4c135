/*
 * Adapts ViewPager2 page-change callbacks to a PageListener by forwarding scroll offsets and page
 * selections unchanged. Scroll-state changes only null-check the listener and are not forwarded.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

public final class PageChangeForwarder extends ViewPager2.OnPageChangeCallback {
    public final PageListener listener;

    public PageChangeForwarder(PageListener pageListener) {
        this.listener = pageListener;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        this.listener.getClass();
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
        this.listener.onPageScrolled(i, f, i2);
    }

    @Override
    public final void onPageSelected(int i) {
        this.listener.onPageSelected(i);
    }
}
