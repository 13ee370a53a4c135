/*
 * Shows a permission page and moves on to the scanning page once c_2.m(this) returns true.
 * initView builds a two-color message, routes taps on the first two texts to one listener and logs
 * the page view. Every onResume rechecks: on true it logs the click event, starts a file scan and
 * opens ScanningActivity before finishing; on false it replays the secondText tap when
 * autoClickPending is set.
 */
package com.ixvoro.pdf.page.start;

import app.keyboard.StatusBarUtils;

import app.ads.activity.ViewBindingActivity;

import app.binding.TextTripleBaseBinding;

import launcher.ActivityLauncher;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.ads.AnalyticsLogger;
import launch.StartDefaults;
import app.launch.ViewClickListener;

import app.filewatch.FileScanner;
import app.filewatch.ScanType;

import com.bumptech.glide.c_2;

import app.tracking.EventTracker;
import utils.ResidentJobScheduler;

import kotlin.Lazy;

import kotlin.LazyKt;

public final class PermissionActivity extends ViewBindingActivity {
    public static final int DEFAULT_VALUE = 0;
    public boolean autoClickPending; // 返回页面时是否再次自动点击 secondText
    public final Lazy lazyState;

    public PermissionActivity() {
        super(2131558452);
        // Lazy, so the state object is only created when first read.
        lazyState = LazyKt.lazy(StartDefaults.permissionStateFactory);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        StatusBarUtils.setLightStatusBar(true, this);

        TextTripleBaseBinding b = (TextTripleBaseBinding) getBinding();
        StatusBarUtils.addStatusBarPadding(b.secondText);

        // 动态构建 thirdText 的富文本
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String p1 = getString(2131951857);
        // Each part gets its own ForegroundColorSpan and they are appended in this order, so the
        // first resource always precedes the second in thirdText.
        ResidentJobScheduler.appendStyled(sb, p1, new Object[]{new ForegroundColorSpan(-14211530)});

        String p2 = getString(2131952265);
        ResidentJobScheduler.appendStyled(sb, p2, new Object[]{new ForegroundColorSpan(-1956818)});
        b.thirdText.setText(sb);

        // single click listener for firstText and secondText
        TextView second = b.secondText;
        View[] views = {b.firstText, second};
        ViewClickListener click = new ViewClickListener(this, 0);
        for (int i = 0; i < views.length; i++) {
            View v = views[i];
            if (v != null) v.setOnClickListener(click);
        }

        // analytics
        AnalyticsLogger.logEvent("permission_page_show", new Bundle(), "firebase_report", "permission_page_show");
        EventTracker.track("7gyi89", null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, including the first, so the page finishes at once when the
        // result is already true.
        boolean hasPerm = c_2.m(this);
        if (hasPerm) {
            AnalyticsLogger.logEvent("permission_page_click", new Bundle(), "firebase_report", "permission_page_click");
            EventTracker.track("utxack", null);

            // Started on the FileScanner singleton with ScanType.File before the next page opens;
            // ScanningActivity itself starts no scan.
            FileScanner
                    .getInstance()
                    .startScan(ScanType.File);

            ActivityLauncher.launch(this, ScanningActivity.class);
            finish();

        } else if (autoClickPending) {
            TextTripleBaseBinding b = (TextTripleBaseBinding) getBinding();
            b.secondText.callOnClick();
        }
    }
}
