package notification;

import app.notify.NotifyHelper;

/** Whether the app may post notifications (NotifyHelper.hasNotificationPermission). */
public final class NotificationChecker {
    public static boolean isEnabled() {
        return NotifyHelper.INSTANCE.hasNotificationPermission();
    }
}
