package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The "fa_record" preferences of the daily session report (SessionTracker): the cached record
 * (key_report_process_cache), the last report time (key_report_process_lasttime) and the count of
 * reports (key_report_process_currentcount).
 */
public final class ResultUtils {
    public static SharedPreferences prefs;

    public static void initPreferences(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences("fa_record", 0);
        }
    }

    public static void saveTotalTimes(Context context, int totalTimes) {
        initPreferences(context);
        prefs.edit().putInt("key_report_process_currentcount", totalTimes).apply();
    }

    /** initPreferences and saveTotalTimes under the names AppApplication uses. */
    public static void initPrefs(Context context) {
        initPreferences(context);
    }

    public static void saveProcessCount(Context context, int count) {
        saveTotalTimes(context, count);
    }
}
