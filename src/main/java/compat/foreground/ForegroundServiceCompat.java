/*
 * Starts a service in the foreground and catches ForegroundServiceStartNotAllowedException, so the
 * refusal is logged as a warning instead of reaching the caller.
 */
package compat.foreground;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

import logging.Logger;

public abstract class ForegroundServiceCompat {
    public static void startForegroundSafely(Service service, int i, Notification notification, int i2) {
        try {
            service.startForeground(i, notification, i2);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Logger logger = Logger.get();
            String tag = SystemForegroundService.TAG;
            // The warning is written only when the shared logger's level is 5 or lower; otherwise
            // the exception is dropped without a trace.
            if (logger.level <= 5) {
                Log.w(tag, "Unable to start foreground service", e);
            }
        }
    }
}
