/*
 * Static helper that passes the id, the notification and the foreground service type straight to
 * Service.startForeground.
 */
package compat.foreground;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundServiceApi {
    public static void startForeground(Service service, int i, Notification notification, int i2) {
        service.startForeground(i, notification, i2);
    }
}
