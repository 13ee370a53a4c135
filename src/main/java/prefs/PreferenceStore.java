package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PrefsHolder;

import com.ixvoro.pdf.local.model.NotifyItem;

import data.NotifyRepository;

import java.util.List;

/**
 * The app's preferences ("app_sp") as the notification and messaging code reaches them: the flags of
 * the resident notification service and of the FCM token, and the notification texts.
 */
public final class PreferenceStore {
    public static SharedPreferences getPreferences(Context context) {
        return PrefsHolder.getPrefs();
    }

    public static void setServiceRunningFlag(Context context, boolean running) {
        PrefsHolder.getPrefs().edit().putBoolean("service_running", running).apply();
    }

    public static void setTokenRefreshed(Context context, boolean refreshed) {
        PrefsHolder.getPrefs().edit().putBoolean("token_refreshed", refreshed).apply();
    }

    public static List<NotifyItem> getNotifyItems(Context context) {
        return NotifyRepository.getNotifyConfig(context);
    }
}
