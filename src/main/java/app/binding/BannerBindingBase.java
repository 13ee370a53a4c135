package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

/**
 * Fields of activity_image_edit: the pages as a banner with its indicator and the page actions.
 */
public abstract class BannerBindingBase extends ViewDataBinding {
    public final BannerViewPager bannerPager;

    public final FrameLayout contentLayout;

    public final IndicatorView pageIndicator;

    public final ImageView backButton;

    public final ImageView addPageButton;

    public final ImageView editButton;

    public final TextView nextText;

    public final TextView deleteButton;

    public final TextView moreButton;

    public final View statusBar;

    public BannerBindingBase(View root, BannerViewPager bannerPager, FrameLayout contentLayout, IndicatorView pageIndicator, ImageView backButton, ImageView addPageButton, ImageView editButton, TextView nextText, TextView deleteButton, TextView moreButton, View statusBar) {
        super(root, 0, null);
        this.bannerPager = bannerPager;
        this.contentLayout = contentLayout;
        this.pageIndicator = pageIndicator;
        this.backButton = backButton;
        this.addPageButton = addPageButton;
        this.editButton = editButton;
        this.nextText = nextText;
        this.deleteButton = deleteButton;
        this.moreButton = moreButton;
        this.statusBar = statusBar;
    }
}
