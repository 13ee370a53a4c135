/*
 * A JobService that turns itself into a foreground service as soon as it is created, showing the
 * resident notification, and records in the static isForeground flag whether it is running in the
 * foreground. onCreate builds the notification and starts foreground mode. onStartJob keeps the
 * job running. onDestroy clears the flag and passes the application context to
 * ResidentJobScheduler.reschedule.
 */
package com.ixvoro.pdf.fa.service;

import app.compat.ForegroundHelper;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.ResultKt;
import kotlin.Result;
import kotlin.Unit;

import app.notify.NotificationHelper;

import scheduling.ResidentJobScheduler;


@SuppressLint("SpecifyJobSchedulerIdRange")
public final class ResidentJobForegroundService extends JobService {

    /**
     * Shared across the whole process with no synchronization. It is set true after a successful
     * foreground start and on every job start, even if onCreate failed. It is set false on failure
     * and on destroy.
     */
    public static boolean isForeground = false;

    @Override
    public final void onCreate() {
        Object result;
        super.onCreate();
        try {
            Notification notification = NotificationHelper.createResidentNotification(this);
            // On API 29 and above the start goes through ForegroundHelper; older versions call
            // startForeground directly with notification id 13107.
            if (Build.VERSION.SDK_INT >= 29) {
                ForegroundHelper.startResidentJobForeground(this, notification);
            } else {
                startForeground(13107, notification);;
            }
            isForeground = true;
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable, including one from building the notification, is stored as a Kotlin
            // Result failure instead of being rethrown, so service creation continues and the
            // error is only logged below.
            result = ResultKt.createFailure(th);
        }
        Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exceptionOrNull != null) {
            isForeground = false;
            Log.e("fa_tag", "ResidentJobForegroundService 启动失败 = " + exceptionOrNull.getMessage());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isForeground = false;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        ResidentJobScheduler.reschedule(applicationContext);
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        Intrinsics.checkNotNullParameter(jobParameters, "params");
        isForeground = true;
        // Returning true tells JobScheduler that work continues after this method returns, so the
        // job stays active.
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        Intrinsics.checkNotNullParameter(jobParameters, "params");
        // Returning false asks the system not to reschedule a stopped job.
        return false;
    }
}
