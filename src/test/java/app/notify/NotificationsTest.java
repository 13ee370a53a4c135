package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.prefs.PrefsHolder;

import com.google.firebase.messaging.RemoteMessage;
import com.ixvoro.pdf.AppApplication;
import com.ixvoro.pdf.AppStart;
import com.ixvoro.pdf.R;
import com.ixvoro.pdf.fa.receiver.ClearNotificationReceiver;
import com.ixvoro.pdf.fa.service.ResidentForegroundService;
import com.ixvoro.pdf.manager.fcm.CloudMessagingService;
import com.ixvoro.pdf.page.start.NotifyOpenActivity;
import com.ixvoro.pdf.page.start.SplashActivity;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

/** The resident notification, the scheduled reminder and a pushed message, and where their taps lead. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    private final Application app = ApplicationProvider.getApplicationContext();
    private ShadowNotificationManager notifications;

    @Before
    public void inBackground() {
        AppApplication.isInBackground = true;
        PrefsHolder.prefs = null;
        PrefsHolder.instance = null;
        NotificationHelper.INSTANCE.createNotificationChannels(app);
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    private String actionOf(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("action");
    }

    @Test
    public void residentServiceRunsInFrontWithItsNotification() throws InterruptedException {
        // with the app in front, the watch loop's first reminder check (on another thread) posts nothing
        AppApplication.isInBackground = false;
        ResidentForegroundService service = Robolectric.buildService(ResidentForegroundService.class).create().get();
        assertTrue(ResidentForegroundService.isRunning);
        for (int i = 0; i < 100 && app.getSharedPreferences("app_sp", 0).getInt("last_open_day", 0) == 0; i++) {
            Thread.sleep(50);
        }
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertNotNull(notification);
        assertEquals(NotificationHelper.channel_normal, notification.getChannelId());
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        View shortcuts = notification.contentView.apply(app, new FrameLayout(app));
        assertEquals("Scan", ((TextView) shortcuts.findViewById(R.id.tv_face_task)).getText().toString());
    }

    @Test
    public void residentShortcutOpensItsToolThroughTheStartScreen() {
        Intent convert = NotificationHelper.INSTANCE.createActionIntent(app, 12293);
        assertEquals(NotifyOpenActivity.class.getName(), convert.getComponent().getClassName());
        Robolectric.buildActivity(NotifyOpenActivity.class, convert).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("resident_convert", next.getStringExtra("action"));
    }

    @Test
    public void scheduledReminderPostsThenClearsAndWaitsForTheInterval() throws Exception {
        AppStart.createProviders(app);
        // in the background, the resident service's watch loop (on another thread) posts the reminder that is due
        Robolectric.buildService(ResidentForegroundService.class).create();
        Notification reminder = null;
        for (int i = 0; i < 100 && reminder == null; i++) {
            Thread.sleep(50);
            reminder = notifications.getNotification(NotificationHelper.notify_id_silent);
        }
        assertNotNull(reminder);
        assertEquals("notify_time", actionOf(reminder));
        new ClearNotificationReceiver().onReceive(app, new Intent());
        assertNull(notifications.getNotification(NotificationHelper.notify_id_silent));
        // the next reminder has to wait for the interval
        NotifyHelper.INSTANCE.showScheduledNotification(app);
        assertNull(notifications.getNotification(NotificationHelper.notify_id_silent));
    }

    @Test
    public void banFromAnEarlierDayLeavesTodaysReminder() {
        // three reminders on this day number last year banned it; the last reminder came yesterday
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        app.getSharedPreferences("app_sp", 0).edit()
                .putInt("notify_ban_day", today).putInt("last_open_day", today == 1 ? 365 : today - 1)
                .putLong("last_show_time_notify_time", System.currentTimeMillis() - 86_400_000L).commit();
        NotifyHelper.INSTANCE.showScheduledNotification(app);
        assertNotNull(notifications.getNotification(NotificationHelper.notify_id_silent));
    }

    @Test
    public void noReminderWhileTheAppIsInFront() {
        AppApplication.isInBackground = false;
        NotifyHelper.INSTANCE.showScheduledNotification(app);
        assertNull(notifications.getNotification(NotificationHelper.notify_id_silent));
    }

    private void push(String priority) {
        Bundle extras = new Bundle();
        extras.putString("google.delivered_priority", priority);
        CloudMessagingService service = Robolectric.buildService(CloudMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(extras));
    }

    @Test
    public void highPriorityPushPostsTheMessageNotification() {
        push("high");
        Notification message = notifications.getNotification(NotificationHelper.notify_id_silent);
        assertNotNull(message);
        assertEquals("notify_time_fcm", actionOf(message));
    }

    @Test
    public void normalPriorityPushPostsNothing() {
        push("normal");
        assertNull(notifications.getNotification(NotificationHelper.notify_id_silent));
    }
}
