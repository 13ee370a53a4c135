/*
 * Previews the pages of the PDF being built in a paged banner with a page indicator. One
 * ClickListener serves the buttons to go back, add a page, continue, edit, delete and open more
 * options. The pager is tied to the activity lifecycle and gets its adapter and page list from
 * lazies built by ImageEditSource. Back presses go through a save prompt, and edits are started
 * through editLauncher, whose results reach HomeTabsCallback.
 */
package com.ixvoro.pdf.page.image2pdf;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.AppResultContract;
import androidx.lifecycle.LifecycleRegistry;

import app.ads.AdPlace;
import app.ads.AdSource;
import app.ads.AnalyticsLogger;
import app.ads.activity.ViewBindingActivity;
import app.ads.report.AdInstance;
import app.binding.BannerBindingBase;
import app.tracking.EventTracker;
import app.filelist.HomeTabsCallback;
import app.image2pdf.EditorState;
import app.image2pdf.ImageEditSource;
import app.image2pdf.NoOpAction;
import app.view.ViewUtils;
import app.keyboard.StatusBarUtils;
import app.ui.click.ClickListener;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.popup.SavePagePopup;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import java.util.List;
import com.ixvoro.pdf.local.model.ImageWithAngle;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class ImageEditActivity extends ViewBindingActivity<BannerBindingBase> implements AdSource {
    public static final int defaultIndex = 0;
    public final Lazy bannerConfig;
    public final Lazy imageList;
    public final Lazy bannerAdapter;
    public final ActivityResultLauncher editLauncher;

    public ImageEditActivity() {
        super(2131558437);
        this.bannerConfig = LazyKt.lazy(new ImageEditSource(this, 4));
        this.imageList = LazyKt.lazy(new ImageEditSource(this, 5));
        this.bannerAdapter = LazyKt.lazy(new ImageEditSource(this, 0));
        // Registered in the constructor so it exists before the activity starts; other code
        // reaches it through getCropLauncher.
        this.editLauncher = registerForActivityResult(new AppResultContract(7), new HomeTabsCallback(this, 3));
    }

    // Runs the default back handling, skipping the save prompt.
    public static final void defaultBackPressed(ImageEditActivity activity) {
        activity.invokeSuperBackPressed();
    }

    @Override
    public final void initView(Bundle bundle) {
        super.initView(bundle);
        StatusBarUtils.addStatusBarPadding(((BannerBindingBase) getBinding()).backButton);

        BannerViewPager bannerPager = ((BannerBindingBase) getBinding()).bannerPager;
        bannerPager.getClass();
        LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) getLifecycle();
        // The pager observes this lifecycle, so it follows the activity's start and stop events.
        lifecycleRegistry.addObserver(bannerPager);
        bannerPager.m = lifecycleRegistry;

        bannerPager.i = (EditorState) this.bannerAdapter.getValue();
        IndicatorView pageIndicator = ((BannerBindingBase) getBinding()).pageIndicator;
        // The indicator is attached only when it is a View instance.
        if (pageIndicator instanceof View) {
            bannerPager.b = true;
            bannerPager.d = pageIndicator;
        }
        // Both values are 20 dp converted to pixels for the current screen density.
        int dpToPx = ViewUtils.dpToPx(20.0f);
        bannerPager.g.a.e = dpToPx;

        int dpToPx2 = ViewUtils.dpToPx(20.0f);
        bannerPager.g.a().f = dpToPx2;
        bannerPager.g.a().g = dpToPx2;

        // getPageList forces the lazy page list, so the pager receives the list fully built.
        bannerPager.d(getPageList());

        View[] onClickViews = {
                ((BannerBindingBase) getBinding()).backButton,
                ((BannerBindingBase) getBinding()).addPageButton,
                ((BannerBindingBase) getBinding()).nextText,
                ((BannerBindingBase) getBinding()).editButton,
                ((BannerBindingBase) getBinding()).deleteButton,
                ((BannerBindingBase) getBinding()).moreButton
        };
        // One listener serves all six controls, and null bindings are skipped.
        ClickListener clickListener = new ClickListener(this, 15);
        for (View view : onClickViews) {
            if (view != null) view.setOnClickListener(clickListener);
        }

        Bundle bundle2 = new Bundle();
        Context appContext = AppApplication.appContext;
        AnalyticsLogger.logEvent("pdf_create_preview", bundle2, "firebase_report", "pdf_create_preview");
        EventTracker.track("w98tbq", null);
    }

    public final List getPageList() {
        return (List) this.imageList.getValue();
    }

    @Override
    public final AdInstance getAd() {
        AdPlace place = AdPlace.Ban;
        return new AdInstance(0, NoOpAction.SECOND, place, true);
    }

    @Override
    public final void onBackPressed() {
        // Back opens the save prompt rather than leaving; defaultBackPressed bypasses the prompt.
        SavePagePopup popup = new SavePagePopup(this);
        popup.primaryAction = new ImageEditSource(this, 1);
        popup.secondaryAction = new ImageEditSource(this, 3);
        popup.showPopupWindow();
    }

    private void invokeSuperBackPressed() {
        // Reached only through defaultBackPressed, because the onBackPressed override never calls
        // super.
        super.onBackPressed();
    }

    // The names the app's other code uses for the members above.
    public static final void callSuperBackPressed(ImageEditActivity activity) {
        defaultBackPressed(activity);
    }

    public final List<ImageWithAngle> images() {
        // The same list that getPageList returns, cast without checking each element.
        return (List<ImageWithAngle>) getPageList();
    }

    public final ActivityResultLauncher getCropLauncher() {
        return editLauncher;
    }

    public final EditorState getPagerAdapter() {
        return (EditorState) bannerAdapter.getValue();
    }
}
