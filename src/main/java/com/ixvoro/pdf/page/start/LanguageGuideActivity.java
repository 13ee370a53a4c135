/*
 * Shows the language list and, unless the language step still has to be shown, forwards straight
 * to the next start screen. initView applies the language options, binds the lazily built adapter,
 * hooks clicks and a long-click, and logs language_show before deciding. It also supplies the
 * home-placement ad through AdSource and ignores the Back key.
 */
package com.ixvoro.pdf.page.start;

import launcher.ActivityLauncher;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.ads.AdSource;
import app.ads.AdPlace;
import app.ads.AnalyticsLogger;
import app.binding.AbstractFrameBinding;
import launch.StartDefaults;
import app.ui.click.ClickListener;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.ui.misc.LongClickAction;

import app.ads.report.AdInstance;

import app.ads.activity.ViewBindingActivity;

import selection.LanguageAdapter;

import kotlin.LazyKt;

import com.bumptech.glide.PrefDelegate;

import app.config.AppConfigHolder;
import config.LanguageSetup;

public final class LanguageGuideActivity extends ViewBindingActivity implements AdSource {
    public static final KProperty<?>[] delegatedProperties;

    public int pageIndex;

    public final PrefDelegate setLanguageFlag = com.bumptech.glide.PrefProperties.booleanPref("is_set_language", false);

    /**
     * Built from the factory on first getValue, which happens in initView.
     */
    public final Lazy languageAdapter = LazyKt.lazy(StartDefaults.languageAdapterFactory);

    static {
        PropertyReference1Impl isSetLanguageRef = new PropertyReference1Impl(LanguageGuideActivity.class, "isSetLanguage", "isSetLanguage()Z", 0);
        delegatedProperties = new KProperty[]{isSetLanguageRef};
    }

    public LanguageGuideActivity() {
        super(2131558440);
    }

    @Override
    public final void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        LanguageSetup langSetup = new LanguageSetup(this);
        langSetup.apply(StartDefaults.languageOptions);

        AbstractFrameBinding binding = (AbstractFrameBinding) getBinding();

        LanguageAdapter adapter = (LanguageAdapter) languageAdapter.getValue();
        binding.list.setAdapter(adapter);

        TextView title = binding.title;
        title.setOnLongClickListener(new LongClickAction(this, 2));

        View[] views = {binding.icon, title};
        ClickListener click = new ClickListener(this, 28);
        for (int i = 0; i < views.length; i++) {
            View v = views[i];
            if (v != null) {
                v.setOnClickListener(click);
            }
        }

        Bundle b = new Bundle();
        AnalyticsLogger.logEvent("language_show", b, "firebase_report", "language_show");

        // The page stays only when is_set_language is false and AppConfigHolder.showLanguageGuide
        // is true; any other pair, such as true and true, falls through to the forward below.
        KProperty<?> prop = delegatedProperties[0];
        if (!((boolean) setLanguageFlag.getValue(this, prop))) {
            if (AppConfigHolder.showLanguageGuide) {
                return;
            }
        }

        // When c_2.m(this) is false the next screen is PermissionActivity, otherwise
        // ScanningActivity; finish runs after either, so this page leaves the back stack.
        if (!com.bumptech.glide.c_2.m(this)) {
            ActivityLauncher.launch(this, PermissionActivity.class);
        } else {
            ActivityLauncher.launch(this, ScanningActivity.class);
        }
        finish();
    }

    /**
     * Left empty without calling super, so Back does not close this page.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final AdInstance getAd() {
        AdPlace place = AdPlace.Home;
        return new AdInstance(0, StartDefaults.languageAdKey, place, true);
    }
}
