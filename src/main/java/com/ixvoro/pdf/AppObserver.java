package com.ixvoro.pdf;

import selection.FirstItemSelector;

import app.ads.AdManager;

import locale.LocaleHelper;

import checks.Checks;

import app.notify.NotificationHelper;
import notify.NotifyScheduler;

import navigation.ActivityLauncher;

import tracking.ActivityStack;

import state.NotifyState;

import repository.NotifyRepository;

import helpers.ActivityCheck;
import helpers.CollectionUtils;

import prefs.PrefsHolder;

import utils.ResultUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.u_2;

import com.adjust.sdk.Adjust;
import com.ixvoro.pdf.local.model.NotifyItem;
import com.ixvoro.pdf.page.home.MainActivity;
import com.ixvoro.pdf.page.start.GuideActivity;
import com.ixvoro.pdf.page.start.LanguageGuideActivity;
import com.ixvoro.pdf.page.start.NotifyOpenActivity;
import com.ixvoro.pdf.page.start.NotifyPermissionActivity;
import com.ixvoro.pdf.page.start.PermissionActivity;
import com.ixvoro.pdf.page.start.ScanningActivity;
import com.ixvoro.pdf.page.start.SplashActivity;
import com.google.android.gms.ads.AdActivity;

import java.util.Collection;
import java.util.LinkedList;

public final class AppObserver implements android.app.Application.ActivityLifecycleCallbacks, s_2 {

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        Checks.checkParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        Checks.checkParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        Checks.checkParameter(activity, "activity");
        Adjust.onPause();
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        Checks.checkParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        Checks.checkParameter(activity, "activity");
        Checks.checkParameter(bundle, "outState");
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        Checks.checkParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        Checks.checkParameter(activity, "activity");
        Adjust.onResume();
    }

    @Override
    public final void c(@NonNull u_2 source, m_2 event) {

        switch (event) {
            case ON_START:
                AppApplication.isInBackground = false;

                NotifyScheduler.INSTANCE.getClass();
                NotifyScheduler.reset();
                AdManager.enabled = true;

                Activity currentActivity = ((LinkedList<Activity>) ActivityStack.stack.getActivities()).stream()
                        .filter(ActivityCheck::isActive)
                        .findFirst().orElse(null);
                if (currentActivity != null) {
                    if (AppApplication.showSplashOnForeground) {
                        if (
                                !(currentActivity instanceof SplashActivity)
                                        && !(currentActivity instanceof NotifyOpenActivity)
                                        && !(currentActivity instanceof LanguageGuideActivity)
                                        && !(currentActivity instanceof GuideActivity)
                                        && !(currentActivity instanceof PermissionActivity)
                                        && !(currentActivity instanceof ScanningActivity)
                        ) {
                            if (ResultUtils.isActivityRunning(AdActivity.class)) {
                                ResultUtils.closeActivity(AdActivity.class);
                            }
                            ActivityLauncher.launch(currentActivity, SplashActivity.class);
                        }
                    } else {
                        AppApplication.showSplashOnForeground = true;
                    }
                }
                return;
            case ON_STOP:

                NotifyState.pending = false;
                Collection queue = (Collection) NotifyState.queue;
                if (queue == null || queue.isEmpty()) {
                    NotifyState.queue = null;
                }

                AppApplication.isInBackground = true;
                AppApplication.hasBeenInBackground = true;
                if(ResultUtils.isActivityRunning(MainActivity.class) && !ResultUtils.isActivityRunning(NotifyPermissionActivity.class)){
                    MainActivity.Companion.getClass();
                    MainActivity.fromBackground = true;
                }
                AdManager.enabled = false;
                if (AppApplication.showSplashOnForeground) {
                    NotifyScheduler scheduler = NotifyScheduler.INSTANCE;
                    com.bumptech.glide.c_2.e();
                    scheduler.getClass();
                    try {
                        Log.d("notify_tag", "\u5f39\u51fa\u9000\u5230\u540e\u53f0\u901a\u77e5");
                        if (NotifyScheduler.canShow(scheduler, false, false, 3)) {
                            scheduler.saveShowTime(System.currentTimeMillis());
                            LocaleHelper localeHelper = LocaleHelper.INSTANCE;
                            NotifyItem item = (NotifyItem) CollectionUtils.random(
                                    NotifyRepository.getNotifyItems(localeHelper.getLocalizedContext(com.bumptech.glide.c_2.e())),
                                    FirstItemSelector.DEFAULT);
                            Context localizedContext = localeHelper.getLocalizedContext(com.bumptech.glide.c_2.e());
                            String title = item.getTitle();
                            String content = item.getContent();
                            String buttonStr = item.getButtonStr();
                            Intent intent = new Intent(com.bumptech.glide.c_2.e(), NotifyOpenActivity.class);
                            intent.putExtra("action", "notify_exit_background");
                            NotificationHelper.showNotification(localizedContext, title, content, buttonStr, intent, "system",
                                    "notify_exit_background");
                        }
                    } catch (Throwable e) {
                        ResultUtils.reportError(e);
                    }
                    if (PrefsHolder.prefs == null) {
                        PrefsHolder.prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
                    }
                    SharedPreferences sp = PrefsHolder.prefs;
                    Checks.checkNotNull(sp);
                    sp.edit().putBoolean("not_first_open", true).apply();
                }
                return;
            default:
        }
    }

}
