package subs;

import androidx.viewpager2.widget.ViewPager2;

import com.ixvoro.pdf.page.iap.SubsActivity;

/** SubsActivity's banner: a page chosen by hand restarts the 3-second auto-advance. */
public final class BannerPageCallback extends ViewPager2.OnPageChangeCallback {
    public final SubsActivity activity;

    public BannerPageCallback(SubsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.handler.removeCallbacks(activity.pagerRunnable);
        activity.handler.postDelayed(activity.pagerRunnable, 3000L);
    }
}
