/*
 * Collects the widgets of a ConstraintLayout-rooted layout that holds a BannerViewPager, an
 * IndicatorView, three images and several texts. The static viewIdMap pairs integer keys with
 * slots 2–12 of a 13-slot views array. The constructor casts those slots, passes them to the
 * BannerBindingBase constructor, clears tags, sets dirtyFlags to 1 and calls E(). B() reads
 * dirtyFlags and A() resets it, both under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class BannerPageBinding extends BannerBindingBase {

    /**
     * Slots 0 and 1 have no key here. The largest slot, 12, is one less than the count 13 passed
     * to D.
     */
    public static final SparseIntArray viewIdMap ;

    public long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362843, 2);
        viewIdMap.put(2131362120, 3);
        viewIdMap.put(2131362708, 4);
        viewIdMap.put(2131362127, 5);
        viewIdMap.put(2131361906, 6);
        viewIdMap.put(2131362108, 7);
        viewIdMap.put(2131362203, 8);
        viewIdMap.put(2131362719, 9);
        viewIdMap.put(2131362763, 10);
        viewIdMap.put(2131362764, 11);
        viewIdMap.put(2131362155, 12);
    }
    public BannerPageBinding(View root) {
        // views of the layout, at the indexes given in viewIdMap
        Object[] views = ViewDataBinding.D(root, 13, viewIdMap);
        BannerViewPager bannerPager = (BannerViewPager) views[6];
        FrameLayout frameLayout = (FrameLayout) views[1];
        IndicatorView indicatorView = (IndicatorView) views[7];
        ImageView firstImage = (ImageView) views[3];
        ImageView secondImage = (ImageView) views[5];
        ImageView thirdImage = (ImageView) views[12];
        // the layout at 8 and the text at 4 are cast only to check their types
        LinearLayout linearLayout = (LinearLayout) views[8];
        TextView indexText = (TextView) views[4];
        // Slot numbers differ from argument positions: slot 6 goes first and slot 2 last. A slot
        // that holds a different widget type fails here with a ClassCastException.
        super(root, bannerPager, frameLayout, indicatorView, firstImage, secondImage, thirdImage, (TextView) views[9],
                (TextView) views[10], (TextView) views[11], (View) views[2]);
        contentLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        F(root);
        synchronized (this) {
            dirtyFlags = 1;
        }
        E();
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void A() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
