package notification;

/** Set when the app was opened from a notification or widget (NotifyOpenActivity). */
public final class NotificationSettings {
    public static boolean isNotifyOpen;
    public static Object notifyExtra;
}
