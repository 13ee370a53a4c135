package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Fields of activity_guide: the guide pages, their three dots and the buttons below.
 */
public abstract class PagerBindingBase extends ViewDataBinding {
    public final FrameLayout contentLayout;

    public final ImageView dot1;

    public final ImageView dot2;

    public final ImageView dot3;

    public final TextView backText;

    public final TextView nextButton;

    public final TextView skipText;

    public final ViewPager2 viewPager;

    public PagerBindingBase(View root, FrameLayout contentLayout, ImageView dot1, ImageView dot2, ImageView dot3, TextView backText, TextView nextButton, TextView skipText, ViewPager2 viewPager) {
        super(root, 0, null);
        this.contentLayout = contentLayout;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.backText = backText;
        this.nextButton = nextButton;
        this.skipText = skipText;
        this.viewPager = viewPager;
    }
}
