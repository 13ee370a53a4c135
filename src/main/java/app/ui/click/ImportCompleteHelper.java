package app.ui.click;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.notify.NotificationHelper;
import app.notify.NotifyHelper;

import com.ixvoro.pdf.fa.service.ResidentForegroundService;

/**
 * Keeps the resident foreground service and its notification up: with onlyIfRunning false it starts
 * the service (when notifications are allowed); with true it only re-posts the notification of a
 * running service, so a change of loading mode, progress or language shows.
 */
public final class ImportCompleteHelper {
    public static void startResidentService(boolean onlyIfRunning) {
        Context context = com.bumptech.glide.c_2.e();
        try {
            if (ResidentForegroundService.isRunning) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.notify(13107, NotificationHelper.createResidentNotification(context));
            } else if (!onlyIfRunning && NotifyHelper.INSTANCE.hasNotificationPermission()) {
                ContextCompat.startForegroundService(context, new Intent(context, ResidentForegroundService.class));
            }
        } catch (Throwable e) {
            Log.e("fa_tag", "resident service: " + e.getMessage());
        }
    }

    /** The names the callers use for startResidentService. */
    public static void setImporting(boolean onlyIfRunning) {
        startResidentService(onlyIfRunning);
    }

    public static void setCompleted(boolean onlyIfRunning) {
        startResidentService(onlyIfRunning);
    }

    public static void setFlag(boolean onlyIfRunning) {
        startResidentService(onlyIfRunning);
    }

    public static void setActive(boolean onlyIfRunning) {
        startResidentService(onlyIfRunning);
    }

    public static void refresh(boolean onlyIfRunning) {
        startResidentService(onlyIfRunning);
    }

    /** Opens the screen after an import (ImportCompleteActivity.start). */
    public static void prepare(Context context) {
        com.ixvoro.pdf.page.complete.ImportCompleteActivity.start(context);
    }
}
