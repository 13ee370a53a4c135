package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvoro.pdf.view.LightScrollView;

/**
 * Fields of activity_subs: the plans, the purchase button and the pages about what a subscription gives.
 */
public abstract class SearchBindingBase2 extends ViewDataBinding {
    public final ConstraintLayout btnPurchase;

    public final ImageView ivClose;

    public final ImageView ivLifetimeCheck;

    public final ImageView ivYearCheck;

    public final LightScrollView scrollView;

    public final RecyclerView rvFeatures;

    public final TextView shakeButton;

    public final TextView tvPriceTip;

    public final TextView tvPrivacy;

    public final TextView tvRestore;

    public final TextView tvTerms;

    public final TextView tvTitle;

    public final TextView tvLifetimeDesc;

    public final TextView tvLifetimePrice;

    public final TextView tvLifetimeTitle;

    public final TextView tvYearDesc;

    public final TextView tvYearPrice;

    public final TextView tvYearTitle;

    public final View adContainer;

    public final View loadingView;

    public final View spaceView;

    public final View layoutLifetimePlan;

    public final View layoutYearPlan;

    public final ViewPager2 vpBanner;

    public SearchBindingBase2(View root, ConstraintLayout btnPurchase, ImageView ivClose, ImageView ivLifetimeCheck, ImageView ivYearCheck, LightScrollView scrollView, RecyclerView rvFeatures, TextView shakeButton, TextView tvPriceTip, TextView tvPrivacy, TextView tvRestore, TextView tvTerms, TextView tvTitle, TextView tvLifetimeDesc, TextView tvLifetimePrice, TextView tvLifetimeTitle, TextView tvYearDesc, TextView tvYearPrice, TextView tvYearTitle, View adContainer, View loadingView, View spaceView, View layoutLifetimePlan, View layoutYearPlan, ViewPager2 vpBanner) {
        super(root, 0, null);
        this.btnPurchase = btnPurchase;
        this.ivClose = ivClose;
        this.ivLifetimeCheck = ivLifetimeCheck;
        this.ivYearCheck = ivYearCheck;
        this.scrollView = scrollView;
        this.rvFeatures = rvFeatures;
        this.shakeButton = shakeButton;
        this.tvPriceTip = tvPriceTip;
        this.tvPrivacy = tvPrivacy;
        this.tvRestore = tvRestore;
        this.tvTerms = tvTerms;
        this.tvTitle = tvTitle;
        this.tvLifetimeDesc = tvLifetimeDesc;
        this.tvLifetimePrice = tvLifetimePrice;
        this.tvLifetimeTitle = tvLifetimeTitle;
        this.tvYearDesc = tvYearDesc;
        this.tvYearPrice = tvYearPrice;
        this.tvYearTitle = tvYearTitle;
        this.adContainer = adContainer;
        this.loadingView = loadingView;
        this.spaceView = spaceView;
        this.layoutLifetimePlan = layoutLifetimePlan;
        this.layoutYearPlan = layoutYearPlan;
        this.vpBanner = vpBanner;
    }
}
