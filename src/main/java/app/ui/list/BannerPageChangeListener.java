/*
 * Forwards page events from a banner's ViewPager2 to the banner's page indicator, turning virtual
 * adapter positions into real item indexes with ActivityLauncher.getRealPosition. On selection it
 * also stores the real index in the banner's a_4 field. When looping is on and the pager reaches
 * virtual position 0 or 999, it jumps back so scrolling can go on in both directions. The listener
 * keeps no state of its own: it reads and writes fields of the banner given to the constructor.
 */
package app.ui.list;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.BannerViewPager;

import com.zhpan.indicator.IndicatorView;

import app.pager.PagerIndicator;

import launcher.ActivityLauncher;

public final class BannerPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final BannerViewPager mBannerViewPager;


    public BannerPageChangeListener(BannerViewPager bannerViewPager) {
        mBannerViewPager = bannerViewPager;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);

        PagerIndicator indicator = mBannerViewPager.d;

    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        final BannerViewPager banner = mBannerViewPager;
        final int realCount = banner.i.getDataSize();
        banner.g.a();
        final int currentPosition = ActivityLauncher.getRealPosition(position,
                realCount);
        // With no data there is no real position to report, so the indicator is left untouched.
        if (realCount > 0) {
            final PagerIndicator indicator = banner.d;
            if (indicator != null) {
                ((IndicatorView) indicator).onPageScrolled(currentPosition, positionOffset, positionOffsetPixels);
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        super.onPageSelected(position);
        final BannerViewPager bannerViewPager = mBannerViewPager;
        final int realCount = bannerViewPager.i.items.size();
        final boolean canLoop = bannerViewPager.g.a().b;
        final int realPosition = ActivityLauncher.getRealPosition(position, realCount);
        // a_4 is written before the jump below and is read again at the end to update the
        // indicator.
        bannerViewPager.a_4 = realPosition;
        // At either end of the virtual range, jump back near its middle so looping can go on.
        if (realCount > 0 && canLoop && (position == 0 || position == 999)) {
            boolean isAutoPlaying = bannerViewPager.e();
            if (isAutoPlaying) {
                // Jumps to a multiple of the item count near the middle plus the real index, so
                // the same item stays shown. With 3 items and realPosition 2: 500 - 500 % 3 = 498,
                // and 498 + 2 = 500.
                bannerViewPager.f.setCurrentItem(500 - 500 % bannerViewPager.i.items.size() + realPosition, false);
            } else {
                // Without autoplay the pager returns to the real index itself, in the first cycle
                // of the virtual range.
                bannerViewPager.f.setCurrentItem(realPosition, false);
            }
        }

        PagerIndicator pagerIndicator = bannerViewPager.d;
        if (pagerIndicator != null) {
            final int currentPosition = bannerViewPager.a_4;
            ((IndicatorView) pagerIndicator).onPageSelected(currentPosition);
        }
    }
}
