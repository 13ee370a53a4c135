/*
 * Runnable posted for a SubsActivity: action 0 hides the binding's ad container, and any other
 * action advances the banner pager and posts itself again on the activity's handler.
 */
package app.ui.misc;

import app.binding.SearchBindingBase2;

import com.ixvoro.pdf.page.iap.SubsActivity;

public final class CarouselTask implements Runnable {
    public final int action;
    public final SubsActivity activity;

    public CarouselTask(SubsActivity subsActivity, int i) {
        this.action = i;
        this.activity = subsActivity;
    }

    @Override
    public final void run() {
        SubsActivity subsActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = SubsActivity.DEFAULT_PLAN_INDEX;
                ((SearchBindingBase2) subsActivity.getBinding()).adContainer.setVisibility(8);
                break;
            default:
                int i2 = SubsActivity.DEFAULT_PLAN_INDEX;
                // Advance to the next of the 4 pages and repeat every 3 seconds.
                ((SearchBindingBase2) subsActivity.getBinding()).vpBanner.setCurrentItem((((SearchBindingBase2) subsActivity.getBinding()).vpBanner.getCurrentItem() + 1) % 4, true);
                // Posting this same instance keeps a single timer chain; from page 3 the index
                // wraps to (3 + 1) % 4 = 0.
                subsActivity.handler.postDelayed(this, 3000);
                break;
        }
    }
}
