package com.ixvoro.pdf.page.file;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ads.activity.BaseBindingFragment;
import app.binding.HomeBinding;
import app.filelist.HomeClickHandler;
import app.filelist.TabItemsProvider;
import app.filelist.TabTitlesProvider;
import app.filewatch.FileScanner;
import app.filewatch.ScanType;
import app.pdf.flow.ResultCollector;
import app.ui.HomePagerAdapter;
import app.ui.list.ClickHandler;
import app.ui.tabs.TabActionHandler;

import com.google.android.material.tabs.TabLayoutMediator;
import com.ixvoro.pdf.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * A home page (PAGE_TYPE 0 all, 1 opened, 2 bookmarked files) with one HomeFragment tab per file
 * type. Pulling down rescans storage; the note at the top asks for storage access while it is
 * missing, and the new-files bar opens the files the last scan added.
 */
public final class AllFilesFragment extends BaseBindingFragment {
    /** Set while a pull-to-refresh scan runs; the scan's end (ResultCollector 5) closes the refresh. */
    public static boolean isRefreshing;

    /** Set while the user is in the system settings to grant storage access (SplashRedirectLoop). */
    public boolean redirectPending;

    public final Lazy redirectScope = LazyKt.lazy(TabTitlesProvider.zeroInstance);
    public final Lazy pageType = LazyKt.lazy(new TabItemsProvider(this, 0));
    public final Lazy pages = LazyKt.lazy(new TabItemsProvider(this, 1));
    public final Lazy titles = LazyKt.lazy(TabTitlesProvider.oneInstance);

    public AllFilesFragment() {
        super(R.layout.fragment_all_files);
    }

    /** The fragment's PAGE_TYPE, which each of its tab pages is given. */
    public static int getTabCount(AllFilesFragment fragment) {
        return ((Number) fragment.pageType.getValue()).intValue();
    }

    /** The file type asked for last; a view made later opens on it. */
    private int fileType;

    /** Shows the tab of the file type with this ordinal (1 PDF, 2 Word, 3 Excel, 4 PPT). */
    public final void selectFileType(int index) {
        fileType = index;
        if (getView() != null) {
            ((HomeBinding) getBinding()).viewPager.setCurrentItem(index);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeBinding binding = (HomeBinding) getBinding();
        binding.viewPager.setAdapter(new HomePagerAdapter((List) this.pages.getValue(), requireActivity()));
        binding.viewPager.setCurrentItem(fileType, false);
        List tabTitles = (List) this.titles.getValue();
        // Each tab's title is a view of id title, which TabActionHandler reads to tint the bar by file type.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            TextView title = new TextView(requireContext());
            title.setId(R.id.title);
            title.setGravity(Gravity.CENTER);
            title.setText((String) tabTitles.get(position));
            tab.setCustomView(title);
        }).attach();
        binding.tabLayout.addOnTabSelectedListener(new TabActionHandler(this, 1));
        binding.refreshLayout.setOnRefreshListener(layout -> {
            isRefreshing = true;
            FileScanner.getInstance().startScan(ScanType.File);
        });
        HomeClickHandler grant = new HomeClickHandler(this, 0);
        binding.tvGrantPermission.setOnClickListener(grant);
        binding.tvAddWidget.setOnClickListener(grant);
        binding.ivCloseNote.setOnClickListener(new HomeClickHandler(this, 1));
        binding.llNote.setOnClickListener(new ClickHandler(1, this, requireActivity()));
        // Each scan reports its state; its end finishes the refresh and shows the new-files count.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, cont) -> FileScanner.getInstance().dispatcher.collect(new ResultCollector(this, 5), (Continuation) cont));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The note asks for storage access only while the app has none.
        ((HomeBinding) getBinding()).clNoPermission.setVisibility(com.bumptech.glide.c_2.m(requireContext()) ? View.GONE : View.VISIBLE);
    }
}
