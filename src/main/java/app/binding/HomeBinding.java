package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Fields of fragment_all_files: the home tabs with their pager, the refresh layout and the note shown while storage access is missing.
 */
public abstract class HomeBinding extends ViewDataBinding {
    public final ConstraintLayout clNoPermission;

    public final ImageView ivCloseNote;

    public final LinearLayout llNote;

    public final SmartRefreshLayout refreshLayout;

    public final TabLayout tabLayout;

    public final TextView tvGrantPermission;

    public final TextView tvNoteText;

    public final TextView tvNoPermissionTip;

    public final TextView tvAddWidget;

    public final ViewPager2 viewPager;

    public HomeBinding(View root, ConstraintLayout clNoPermission, ImageView ivCloseNote, LinearLayout llNote, SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView tvGrantPermission, TextView tvNoteText, TextView tvNoPermissionTip, TextView tvAddWidget, ViewPager2 viewPager) {
        super(root, 0, null);
        this.clNoPermission = clNoPermission;
        this.ivCloseNote = ivCloseNote;
        this.llNote = llNote;
        this.refreshLayout = refreshLayout;
        this.tabLayout = tabLayout;
        this.tvGrantPermission = tvGrantPermission;
        this.tvNoteText = tvNoteText;
        this.tvNoPermissionTip = tvNoPermissionTip;
        this.tvAddWidget = tvAddWidget;
        this.viewPager = viewPager;
    }
}
