/*
 * Packages up to two objects, a flag and a kind so work can be queued as a Runnable and dispatched
 * later by run(). Kind 0 checks the caller, configures the notification delegate and completes a
 * TaskCompletionSource. Kind 4 delivers an event to the dispatcher's listeners, while kinds 1–3
 * and the default forward their fields to library calls.
 */
package app.push;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.applovin.impl.d0_2;
import com.applovin.impl.l2_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Iterator;

import dispatch.NotificationDispatcher;
import dispatch.NotificationListener;

import events.NotificationEvent;

import prefs.PreferenceStore;

import app.compat.ForegroundHelper;

import app.future.ResultCallback;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;

    public DeferredTask(V1_2 first, ResultCallback second, boolean flag) {
        // Kind 5 has no case of its own in run() and is handled by the default branch.
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    public DeferredTask(NotificationDispatcher first, NotificationEvent second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.flag = false;
    }

    /**
     * Differs from the next constructor only in parameter order; the caller chooses the kind in
     * both.
     */
    public DeferredTask(Object first, boolean flag, Object second, int other) {
        this.kind = other;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    public DeferredTask(boolean flag, Object first, Object second, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Context context = (Context) this.first;
                TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource) this.second;
                boolean z7 = false;
                try {
                    // Proceeds only when the calling UID is this app's own UID; otherwise it only
                    // logs an error.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        z7 = true;
                    }
                    if (true == z7) {
                        SharedPreferences sharedPreferences = PreferenceStore.getPreferences(context);
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        // Records that initialization ran; apply() writes asynchronously.
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                        boolean z10 = this.flag;
                        // A true flag enables the delegate. A false flag clears it only when the
                        // current delegate is "com.google.android.gms", leaving any other delegate
                        // alone.
                        if (z10) {
                            ForegroundHelper.enableDelegate(notificationManager);
                        } else {
                            if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                                ForegroundHelper.clearDelegate(notificationManager);
                            }
                        }
                    } else {
                        Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
                    }
                } finally {
                    // Completes the task with null even when an exception escapes, so waiters
                    // never hang; the exception still propagates to the runner.
                    taskCompletionSource.trySetResult(null);
                }
                return;
            case 1:
                d0_2.a((d0_2) this.first, this.flag, (Runnable) this.second);
                return;
            case 2:
                l2_2.A(this.flag, (MaxAdRevenueListener) this.first, (MaxAd) this.second);
                return;
            case 3:
                l2_2.H(this.flag, (MaxAdRequestListener) this.first, (String) this.second);
                return;
            case 4:
                final NotificationDispatcher notificationDispatcher = (NotificationDispatcher) this.first;
                NotificationEvent event = (NotificationEvent) this.second;
                boolean shouldLaunch = this.flag;
                // Listeners are called in iteration order while holding dispatcher.lock, so a slow
                // listener delays the rest. The kind 4 constructor fixes the flag at false.
                synchronized (notificationDispatcher.lock) {
                    Iterator<NotificationListener> it = notificationDispatcher.listeners.iterator();
                    while (it.hasNext()) {
                        it.next().onEvent(event, shouldLaunch);
                    }
                }
                return;
            // Covers kind 5 and any kind without its own case.
            default:
                ((V1_2) this.first).a((ResultCallback) this.second, this.flag);
                return;
        }
    }
}
