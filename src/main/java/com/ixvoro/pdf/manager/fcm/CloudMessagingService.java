/*
 * Firebase messaging service that tags each incoming push as an fcm activity source, logs the
 * delivery priority the push arrived with, and for high-priority pushes posts a local
 * notification. That notification uses a randomly chosen stored NotifyItem and opens
 * NotifyOpenActivity. When d receives a token, it logs the token and sets a refreshed flag in
 * PreferenceStore. When a push carries a non-empty data map, it triggers a refresh and then an
 * Adjust payload check. Throwables raised while building the notification or during the refresh
 * are caught and discarded.
 */
package com.ixvoro.pdf.manager.fcm;

import kotlin.random.Random;

import app.ads.AnalyticsLogger;

import analytics.SessionTracker;
import analytics.AbTestManager;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import com.adjust.sdk.Util;
import com.ixvoro.pdf.local.model.NotifyItem;
import com.ixvoro.pdf.page.start.NotifyOpenActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import app.notify.NotificationHelper;

import java.util.Map;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceStore;

import app.locale.LanguageManager;

import app.ui.click.ImportCompleteHelper;

import kotlin.ResultKt;

public final class CloudMessagingService extends FirebaseMessagingService {
    public static long lastReceivedTime;
    public static final int defaultFlags = 0;

    @Override
    public final void d(String token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Log.d("fcm_tag", "token:" + token);
        // Only a flag is stored here, not the token value itself.
        PreferenceStore.setTokenRefreshed(this, true);
    }

    @Override
    public final void c(RemoteMessage remoteMessage) {
        Log.d("fcm_tag", "收到消息推送");
        // Both trackers record fcm as the source before the payload is examined.
        AbTestManager.INSTANCE.recordSource("fcm");
        SessionTracker.Companion.getInstance().recordActive("fcm");
        BaseBundle messageBundle = remoteMessage.a;
        // The priority is resolved in order. A delivered priority wins if present. Otherwise, a
        // priority_reduced value of "1" logs other priority and skips the notification. Otherwise
        // the requested google.priority is used. For example, no delivered value, reduced "0" and
        // priority "high" leads to a notification.
        String priority = messageBundle.getString("google.delivered_priority");
        reportPriority: {
            if (priority == null) {
                if (!"1".equals(messageBundle.getString("google.priority_reduced"))) {
                    priority = messageBundle.getString("google.priority");
                } else {
                    Bundle eventParams = new Bundle();
                    AnalyticsLogger.logAnalyticsEvent("fcm_other_priority", eventParams, "firebase_report", "fcm_other_priority");
                    break reportPriority;
                }
            }

            // Only the exact string high posts a notification; normal, null or any other value is
            // logged as other priority.
            if ("high".equals(priority)) {
                Bundle eventParams = new Bundle();
                AnalyticsLogger.logAnalyticsEvent("fcm_high_priority", eventParams, "firebase_report", "fcm_high_priority");

                try {
                    Log.d("notify_tag", "弹出FCM定时通知");
                    LanguageManager languageManager = LanguageManager.INSTANCE;
                    // Kotlin's random throws NoSuchElementException when the stored list is empty,
                    // and the catch below swallows it, so no notification appears.
                    Context context = languageManager.applyLanguage(com.bumptech.glide.c_2.e());
                    // Pick one of the stored notification texts at random
                    NotifyItem item = (NotifyItem) CollectionsKt.random(PreferenceStore.getNotifyItems(context), Random.Default);
                    context = languageManager.applyLanguage(com.bumptech.glide.c_2.e());
                    String title = item.getTitle();
                    String content = item.getContent();
                    String buttonStr = item.getButtonStr();
                    // The intent carries the same notify_time_fcm tag that is also passed to
                    // showNotification.
                    Intent intent = new Intent(com.bumptech.glide.c_2.e(), NotifyOpenActivity.class);
                    intent.putExtra("action", "notify_time_fcm");
                    NotificationHelper.showNotification(context, title, content, buttonStr, intent, "onTime", "notify_time_fcm");
                } catch (Throwable e) {
                    // The failure is wrapped and dropped, so a problem here skips only the
                    // notification and the data handling below still runs.
                    ResultKt.createFailure(e);
                }
            } else {
                Bundle eventParams = new Bundle();
                AnalyticsLogger.logAnalyticsEvent("fcm_other_priority", eventParams, "firebase_report", "fcm_other_priority");
            }
        }

        Map data = remoteMessage.b();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        // A push with an empty data map skips both the refresh and the Adjust check.
        if (!data.isEmpty()) {
            data = remoteMessage.b();
            Intrinsics.checkNotNullExpressionValue(data, "getData(...)");

            try {
                // Any throwable from the refresh is discarded, so the Adjust check below still
                // runs.
                ImportCompleteHelper.refresh(false);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }

            Util.isAdjustUninstallDetectionPayload(data);
        }

    }
}
