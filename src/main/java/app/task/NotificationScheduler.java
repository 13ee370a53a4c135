/*
 * Coroutine body that runs for each emitted Boolean flag. When the flag is false, it picks a
 * config file name from the A/B group and the user type. It reloads AppConfigHolder's config only
 * if that name differs from the current one, and then restarts services. It next reads the last
 * notification time from the "app_sp" preferences and applies one of three timing modes chosen by
 * AppConfigHolder.alarmEnabled. Finally, if the last show is more than an hour old, it broadcasts
 * to ClearNotificationReceiver.
 */
package app.task;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import analytics.AbTestManager;

import app.config.AppConfigHolder;
import app.config.AppConfig2;
import app.notify.NotifyHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.fa.receiver.ClearNotificationReceiver;
import com.ixvoro.pdf.manager.fcm.CloudMessagingService;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.prefs.PrefsHolder;

import analytics.ServiceRestarter;

public final class NotificationScheduler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied from the emitted Boolean in create; a false value triggers the config and service
     * refresh.
     */
    public boolean enabled;
    public final AppApplication application;

    public NotificationScheduler(AppApplication appApplication, Continuation continuation) {
        super(2, continuation);
        this.application = appApplication;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        // The first argument must be a Boolean; the unboxing above throws on null or on any other
        // type.
        return ((NotificationScheduler) create((Boolean) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        NotificationScheduler notificationScheduler = new NotificationScheduler(this.application, continuation);
        // Each emission gets its own instance, which carries that emission's flag.
        notificationScheduler.enabled = ((Boolean) obj).booleanValue();
        return notificationScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean isEnabled = this.enabled;
        AppApplication appApplication = this.application;
        if (!isEnabled) {
            AppConfigHolder.INSTANCE.getClass();
            AbTestManager abTestManager = AbTestManager.instance;
            long group = abTestManager.getGroup();
            // Groups 0, 1 and 2 select the d0, d1 and d2 files; any other group falls back to
            // d3_config.json.
            String str = "d3_config.json";
            if (group == 0) {
                str = "d0_config.json";
            } else if (group == 1) {
                str = "d1_config.json";
            } else if (group == 2) {
                str = "d2_config.json";
            }
            // This check runs after the group choice, so for a user who is not a normal user it
            // overrides every group.
            if (!AppConfig2.instance.isNormalUser2()) {
                str = "apage_config.json";
            }
            String currentName = AppConfigHolder.currentConfigName;
            Log.i("remote_config", "当前配置" + currentName + ",切换广告配置: " + !str.equals(currentName) + " ");
            if (!str.equals(AppConfigHolder.currentConfigName)) {
                AppConfigHolder.appConfig = AppConfigHolder.loadConfig();
            }
            int flags = CloudMessagingService.defaultFlags;
            ServiceRestarter.restartServices(appApplication, false);
        }
        Context context = AppApplication.appContext;
        // The preferences handle is created lazily and cached in PrefsHolder.instance, so later
        // reads reuse it.
        if (PrefsHolder.instance == null) {
            PrefsHolder.instance = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
        }
        SharedPreferences sharedPreferences = PrefsHolder.instance;
        Intrinsics.checkNotNull(sharedPreferences);
        // Defaults to 0 when nothing is stored, which makes the elapsed time large enough to pass
        // the interval checks.
        long lastShown = sharedPreferences.getLong("last_show_time_notify_time", 0L);
        AppConfigHolder.INSTANCE.getClass();
        int mode = AppConfigHolder.alarmEnabled;
        // 0: fixed interval, 1: at most hourly between 9 and 23 o'clock, 2: once at 9, 12, 18 and 22 o'clock.
        if (mode == 0) {
            // Normal users get a 15-minute gap (900000 ms) and other users a 60-minute gap
            // (3600000 ms). For example, a notification last shown 20 minutes ago is shown again
            // only for a normal user.
            if (System.currentTimeMillis() - lastShown > (AppConfig2.instance.isNormalUser2() ? 900000L : 3600000L)) {
                NotifyHelper.INSTANCE.showScheduledNotification(appApplication);
            }
        } else if (mode == 1) {
            // Calendar field 11 is HOUR_OF_DAY, so the window runs from 9:00 through 22:59.
            int hour = Calendar.getInstance().get(11);
            if (9 <= hour && hour < 23) {
                long elapsed = System.currentTimeMillis() - lastShown;
                // A negative gap means the stored time is later than now; in that case the
                // notification shows at once instead of waiting.
                if (elapsed >= 0) {
                    if (elapsed > TimeUnit.MINUTES.toMillis(60)) {
                        NotifyHelper.INSTANCE.showScheduledNotification(appApplication);
                    }
                } else {
                    NotifyHelper.INSTANCE.showScheduledNotification(appApplication);
                }
            }
        } else if (mode == 2) {
            Calendar calendar = Calendar.getInstance();
            // Fields 11, 6 and 1 are HOUR_OF_DAY, DAY_OF_YEAR and YEAR.
            int currentHour = calendar.get(11);
            int currentDay = calendar.get(6);
            int currentYear = calendar.get(1);
            // The hour of day, day of year and year are compared, so each slot shows once per day.
            calendar.setTimeInMillis(lastShown);
            // Example: a notification last shown at 12:05 today, checked at 12:40, matches on
            // hour, day and year, so nothing shows. Checked at 18:10, the hour differs and 18 is a
            // slot, so it shows.
            if ((calendar.get(11) != currentHour || calendar.get(6) != currentDay || calendar.get(1) != currentYear) && CollectionsKt.listOf(new Integer[]{9, 12, 18, 22}).contains(Integer.valueOf(currentHour))) {
                NotifyHelper.INSTANCE.showScheduledNotification(appApplication);
            }
        }
        if (PrefsHolder.instance == null) {
            PrefsHolder.instance = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
        }
        SharedPreferences sharedPreferences2 = PrefsHolder.instance;
        Intrinsics.checkNotNull(sharedPreferences2);
        // Read again after the mode checks, so any write to this key during those checks is seen.
        long lastShownAgain = sharedPreferences2.getLong("last_show_time_notify_time", 0L);
        long sinceLastShown = System.currentTimeMillis() - lastShownAgain;
        // More than 60 minutes since the last show sends the clear broadcast. A stored value of 0
        // always qualifies.
        if (sinceLastShown > TimeUnit.MINUTES.toMillis(60)) {
            Intent intent = new Intent(appApplication, (Class<?>) ClearNotificationReceiver.class);
            // Setting the package limits delivery of the explicit intent to this app.
            intent.setPackage(appApplication.getPackageName());
            appApplication.sendBroadcast(intent);
        }
        return Unit.INSTANCE;
    }
}
