/*
 * Reacts to activity and process lifecycle events. Each activity resume and pause is forwarded to
 * Adjust, and the process-wide ON_START and ON_STOP events switch the app between foreground and
 * background. On returning to the foreground it calls NotifyHelper.cancelNotification, re-enables
 * ads and may relaunch the splash screen over the visible activity. On going to the background it
 * disables ads, sets flags in AppApplication and MainActivity, and may post a localized
 * notification. AppApplication registers one instance for both kinds of callback, and
 * showSplashOnResume links the two halves.
 */
package com.ixvoro.pdf;

import kotlin.random.Random;

import app.ads.AdManager;

import app.locale.LanguageManager;

import kotlin.jvm.internal.Intrinsics;

import app.notify.NotificationHelper;
import app.notify.NotifyHelper;

import launcher.ActivityLauncher;

import com.blankj.utilcode.util.ActivityUtils;

import notification.NotificationSettings;

import data.NotifyRepository;

import kotlin.collections.CollectionsKt;

import app.prefs.PrefsHolder;


import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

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

public final class AppObserver implements android.app.Application.ActivityLifecycleCallbacks, LifecycleEventObserver {

    @Override
    public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStarted(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Adjust is told of every activity pause and resume so it can track session time; the
        // other activity callbacks only check their arguments.
        Adjust.onPause();
    }

    @Override
    public final void onActivityStopped(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityDestroyed(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(@NonNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Adjust.onResume();
    }

    @Override
    public final void onStateChanged(@NonNull LifecycleOwner source, Lifecycle.Event event) {

        // ProcessLifecycleOwner sends these events once per transition of the whole app rather
        // than per activity. Events other than ON_START and ON_STOP reach default and are ignored.
        switch (event) {
            case ON_START:
                AppApplication.isInBackground = false;

                NotifyHelper.INSTANCE.cancelNotification();
                AdManager.enabled = true;

                // The first live activity in ActivityUtils' list is taken as the target. If none
                // is alive, the foreground handling ends after ads are re-enabled.
                Activity currentActivity = ((LinkedList<Activity>) ActivityUtils.getActivityList()).stream()
                        .filter(ActivityUtils::isActivityAlive)
                        .findFirst().orElse(null);
                if (currentActivity != null) {
                    // Splash is relaunched only when the flag is set and the target is not one of
                    // the start-up screens, so returning during the splash, guide, permission or
                    // scanning flows does not stack another splash.
                    if (AppApplication.showSplashOnResume) {
                        if (
                                !(currentActivity instanceof SplashActivity)
                                        && !(currentActivity instanceof NotifyOpenActivity)
                                        && !(currentActivity instanceof LanguageGuideActivity)
                                        && !(currentActivity instanceof GuideActivity)
                                        && !(currentActivity instanceof PermissionActivity)
                                        && !(currentActivity instanceof ScanningActivity)
                        ) {
                            // Any AdActivity still in the stack is finished before SplashActivity
                            // is launched from the target.
                            if (ActivityUtils.isActivityExistsInStack(AdActivity.class)) {
                                ActivityUtils.finishActivity(AdActivity.class);
                            }
                            ActivityLauncher.launch(currentActivity, SplashActivity.class);
                        }
                    } else {
                        // A false flag suppresses the splash for this one return and is then
                        // reset, so the next return to the foreground shows it again.
                        AppApplication.showSplashOnResume = true;
                    }
                }
                return;
            case ON_STOP:

                NotificationSettings.isNotifyOpen = false;
                // notifyExtra is set to null only when it is null or an empty collection; a
                // non-empty value is kept.
                Collection queue = (Collection) NotificationSettings.notifyExtra;
                if (queue == null || queue.isEmpty()) {
                    NotificationSettings.notifyExtra = null;
                }

                AppApplication.isInBackground = true;
                AppApplication.recordNewFiles = true;
                // MainActivity is marked as coming back from the background only when it is in the
                // stack and NotifyPermissionActivity is not.
                if(ActivityUtils.isActivityExistsInStack(MainActivity.class) && !ActivityUtils.isActivityExistsInStack(NotifyPermissionActivity.class)){
                    MainActivity.Companion.getClass();
                    MainActivity.fromBackground = true;
                }
                AdManager.enabled = false;
                // The background notification and the not_first_open flag are handled only when
                // showSplashOnResume is true.
                if (AppApplication.showSplashOnResume) {
                    NotifyHelper scheduler = NotifyHelper.INSTANCE;
                    com.bumptech.glide.c_2.e();
                    scheduler.getClass();
                    try {
                        Log.d("notify_tag", "\u5f39\u51fa\u9000\u5230\u540e\u53f0\u901a\u77e5");
                        // shouldNotify decides whether to post. The show time is recorded before
                        // the notification is built, so a failure below still leaves the time
                        // updated.
                        if (scheduler.shouldNotify(false, false)) {
                            scheduler.setLastShowNotifyTime(System.currentTimeMillis());
                            LanguageManager localeHelper = LanguageManager.INSTANCE;
                            // A random entry from the localized notify config is chosen; an empty
                            // list makes random throw NoSuchElementException, which the catch
                            // below prints.
                            NotifyItem item = (NotifyItem) CollectionsKt.random(
                                    NotifyRepository.getNotifyConfig(localeHelper.applyLanguage(com.bumptech.glide.c_2.e())),
                                    Random.Default);
                            Context localizedContext = localeHelper.applyLanguage(com.bumptech.glide.c_2.e());
                            String title = item.getTitle();
                            String content = item.getContent();
                            String buttonStr = item.getButtonStr();
                            // Tapping the notification opens NotifyOpenActivity with action
                            // notify_exit_background, the same tag that is passed as the last
                            // argument.
                            Intent intent = new Intent(com.bumptech.glide.c_2.e(), NotifyOpenActivity.class);
                            intent.putExtra("action", "notify_exit_background");
                            NotificationHelper.showNotification(localizedContext, title, content, buttonStr, intent, "system",
                                    "notify_exit_background");
                        }
                    } catch (Throwable e) {
                        // Errors are only printed, so a failed notification never stops the
                        // background transition.
                        e.printStackTrace();
                    }
                    if (PrefsHolder.prefs == null) {
                        PrefsHolder.prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
                    }
                    SharedPreferences sp = PrefsHolder.prefs;
                    Intrinsics.checkNotNull(sp);
                    // Written on every background transition that passes the flag check; apply
                    // saves asynchronously.
                    sp.edit().putBoolean("not_first_open", true).apply();
                }
                return;
            default:
        }
    }

}
