package prefs;

import android.content.Context;

import app.prefs.PrefsHolder;

/** Flags of the resident notification service kept in the app's preferences ("app_sp"). */
public final class PreferenceStore {
    public static void setServiceRunningFlag(Context context, boolean running) {
        PrefsHolder.getPrefs().edit().putBoolean("service_running", running).apply();
    }
}
