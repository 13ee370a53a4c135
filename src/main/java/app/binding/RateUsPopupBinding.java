package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Fields of popup_rate_us: five stars, the rate button and the close button.
 */
public abstract class RateUsPopupBinding extends ViewDataBinding {
    public final ImageView closeView;

    public final ImageView starOneView;

    public final ImageView starTwoView;

    public final ImageView starThreeView;

    public final ImageView starFourView;

    public final ImageView starFiveView;

    public final TextView rateNowView;

    public RateUsPopupBinding(View root, ImageView closeView, ImageView starOneView, ImageView starTwoView, ImageView starThreeView, ImageView starFourView, ImageView starFiveView, TextView rateNowView) {
        super(root, 0, null);
        this.closeView = closeView;
        this.starOneView = starOneView;
        this.starTwoView = starTwoView;
        this.starThreeView = starThreeView;
        this.starFourView = starFourView;
        this.starFiveView = starFiveView;
        this.rateNowView = rateNowView;
    }
}
