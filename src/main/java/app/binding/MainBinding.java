package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Fields of activity_main: the top bar, the four tabs with their dots, the pager of home pages, the add button and the scan guide layer.
 */
public abstract class MainBinding extends ViewDataBinding {
    public final ConstraintLayout appBar;

    public final View dotBookmark;

    public final View dotFile;

    public final View dotHistory;

    public final ImageView addButton;

    public final FrameLayout frameLayout;

    public final ImageView guideHand;

    public final ImageView scanGuideAddButton;

    public final ImageView closeScanGuideButton;

    public final ImageView coinButton;

    public final ImageView moreOptions;

    public final ImageView searchButton;

    public final ImageView selectButton;

    public final ImageView settingButton;

    public final ImageView sortButton;

    public final LinearLayout guideLayer;

    public final ProgressBar progressBar;

    public final TextView bookmarksTab;

    public final TextView historyTab;

    public final TextView homeTab;

    public final TextView titleText;

    public final TextView toolsTab;

    public final View guideMask;

    public final View dotTool;

    public final View statusBarView;

    public final ViewPager2 pager;

    public MainBinding(View root, ConstraintLayout appBar, View dotBookmark, View dotFile, View dotHistory, ImageView addButton, FrameLayout frameLayout, ImageView guideHand, ImageView scanGuideAddButton, ImageView closeScanGuideButton, ImageView coinButton, ImageView moreOptions, ImageView searchButton, ImageView selectButton, ImageView settingButton, ImageView sortButton, LinearLayout guideLayer, ProgressBar progressBar, TextView bookmarksTab, TextView historyTab, TextView homeTab, TextView titleText, TextView toolsTab, View guideMask, View dotTool, View statusBarView, ViewPager2 pager) {
        super(root, 0, null);
        this.appBar = appBar;
        this.dotBookmark = dotBookmark;
        this.dotFile = dotFile;
        this.dotHistory = dotHistory;
        this.addButton = addButton;
        this.frameLayout = frameLayout;
        this.guideHand = guideHand;
        this.scanGuideAddButton = scanGuideAddButton;
        this.closeScanGuideButton = closeScanGuideButton;
        this.coinButton = coinButton;
        this.moreOptions = moreOptions;
        this.searchButton = searchButton;
        this.selectButton = selectButton;
        this.settingButton = settingButton;
        this.sortButton = sortButton;
        this.guideLayer = guideLayer;
        this.progressBar = progressBar;
        this.bookmarksTab = bookmarksTab;
        this.historyTab = historyTab;
        this.homeTab = homeTab;
        this.titleText = titleText;
        this.toolsTab = toolsTab;
        this.guideMask = guideMask;
        this.dotTool = dotTool;
        this.statusBarView = statusBarView;
        this.pager = pager;
    }
}
