package analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports a notification being shown, with its type and name (the click is reported by
 * NotifyOpenActivity as bq_fa_click_push).
 */
public final class EventTracker {
    public static void track(String notificationType, String notificationName) {
        Bundle bundle = new Bundle();
        new NotificationBundle(notificationType, 0).invoke(bundle);
        bundle.putString("notification_name", notificationName);
        FirebaseAnalytics.getInstance(com.bumptech.glide.c_2.e()).logEvent("bq_fa_show_push", bundle);
        Log.d("firebase_report", "event:bq_fa_show_push,bundle:" + bundle);
    }
}
