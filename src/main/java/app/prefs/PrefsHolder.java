package app.prefs;

import android.content.SharedPreferences;

/**
 * The app's shared preferences file "app_sp". Callers open it on first use, either here or by
 * assigning prefs themselves.
 */
public final class PrefsHolder {
    public static SharedPreferences prefs;
    /** The same file, as the notification scheduler and the subscription page hold it. */
    public static SharedPreferences instance;
    public static SharedPreferences sharedPreferences;

    public static SharedPreferences getPrefs() {
        if (prefs == null) {
            prefs = com.bumptech.glide.c_2.e().getSharedPreferences("app_sp", 0);
        }
        return prefs;
    }

    /** getPrefs() under the name AppConfigHolder calls. */
    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    public static String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static void setFloat(String key, float value) {
        getPrefs().edit().putFloat(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }
}
