/*
 * Tracks how long, and in which modes, the app is active each calendar day. It keeps a JSON record
 * that is cached to shared preferences and, on the first activity of a new day, sent as one
 * Firebase Analytics event before a fresh record starts. recordActive is the entry point: it
 * merges the activity type, rolls the day over if needed, and always ends by calling saveRecord.
 * saveRecord throttles writes and turns startTime into a duration in seconds. All record values
 * are strings, and updates stop once totalTimes passes 20.
 */
package analytics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;


import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import util.ResultUtils;

import java.util.Calendar;
import java.util.Iterator;

import org.json.JSONObject;

public final class SessionTracker {

    public static final Companion Companion = new Companion();
    /** The companion under the name AppApplication uses. */
    public static final Companion lock = Companion;

    /** Holds the one SessionTracker of the process, made on first use. */
    public static final class Companion {
        public final SessionTracker getInstance() {
            SessionTracker tracker = instance;
            if (tracker == null) {
                synchronized (this) {
                    tracker = instance;
                    if (tracker == null) {
                        tracker = new SessionTracker();
                        instance = tracker;
                    }
                }
            }
            return tracker;
        }
    }

    public static volatile SessionTracker instance;

    public Application application;

    /**
     * Count of reported sessions. A rollover restarts it at 1 and persists it, and above 20 both
     * the type merge and saveRecord skip their work.
     */
    public int totalTimes;

    /**
     * Epoch milliseconds of the last logged event. A value of 0 makes isSameDay false, so the
     * first call rolls the day over.
     */
    public long lastReportTime;

    /**
     * Epoch milliseconds from which duration is measured; a rollover moves it up to today's
     * midnight when it is earlier.
     */
    public long startTime;

    /**
     * Time of the last saveRecord attempt, used for the 15-minute throttle; 0 lets the next save
     * run at once.
     */
    public long lastSaveTime;

    public JSONObject record;
    /**
     * When not empty, prepended with a comma to the duration value written by saveRecord.
     */
    public String durations;
    public String activeType;

    /**
     * Compares year, month and day of month (Calendar fields 1, 2 and 5) of now and j in the
     * default time zone. For example, j from 23:59 yesterday gives false.
     */
    public static boolean isSameDay(long j) {
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(j);
        return calendar.get(1) == calendar2.get(1) && calendar.get(2) == calendar2.get(2) && calendar.get(5) == calendar2.get(5);
    }

    public final void recordActive(String str) {
        try {
            boolean newDay = !isSameDay(this.lastReportTime);
            // activeType keeps its first non-empty value; a later str is neither stored in the
            // field nor merged into the record.
            if (TextUtils.isEmpty(this.activeType)) {
                this.activeType = str;
                // Types are comma-joined only within the same day and while totalTimes is at most
                // 20: an existing "pdf" plus str "img" becomes "pdf,img". With a null record
                // nothing is stored.
                if (this.totalTimes <= 20 && !newDay) {
                    JSONObject jSONObject = this.record;
                    if (jSONObject == null || !jSONObject.has("active_type")) {
                        JSONObject jSONObject2 = this.record;
                        if (jSONObject2 != null) {
                            jSONObject2.put("active_type", str);
                        }
                    } else {
                        JSONObject jSONObject3 = this.record;
                        String activeTypes = String.valueOf(jSONObject3 != null ? jSONObject3.getString("active_type") : null);
                        JSONObject jSONObject4 = this.record;
                        if (jSONObject4 != null) {
                            jSONObject4.put("active_type", activeTypes + "," + str);
                        }
                    }
                }
            }
            if (newDay) {
                // Closes the previous day's duration at midnight before the record is reported.
                // This is skipped if the last save was under 15 minutes ago, or if startTime is
                // already past midnight.
                saveRecord(true);
                Bundle bundle = new Bundle();
                JSONObject jSONObject5 = this.record;
                Intrinsics.checkNotNull(jSONObject5);
                Iterator<String> itKeys = jSONObject5.keys();
                while (itKeys.hasNext()) {
                    String next = itKeys.next();
                    // A key whose value cannot be read as a string is left out of the bundle
                    // instead of aborting the report.
                    try {
                        JSONObject jSONObject6 = this.record;
                        Intrinsics.checkNotNull(jSONObject6);
                        bundle.putString(next, jSONObject6.getString(next));
                    } catch (Exception unused) {
                    }
                }
                bundle.putInt("total_times", this.totalTimes);
                Application application = this.application;
                Intrinsics.checkNotNull(application);
                FirebaseAnalytics firebaseAnalyticsInstance = FirebaseAnalytics.getInstance(application);
                Intrinsics.checkNotNullExpressionValue(firebaseAnalyticsInstance, "getInstance(...)");
                firebaseAnalyticsInstance.logEvent("record_session_situation", bundle);
                // The new day starts its count at 1 and persists it together with the report time.
                this.totalTimes = 1;
                Application application2 = this.application;
                Intrinsics.checkNotNull(application2);
                ResultUtils.saveTotalTimes(application2, this.totalTimes);
                this.lastReportTime = System.currentTimeMillis();
                Application application3 = this.application;
                Intrinsics.checkNotNull(application3);
                long j = this.lastReportTime;
                ResultUtils.initPreferences(application3);
                SharedPreferences sharedPreferences = ResultUtils.prefs;
                if (sharedPreferences != null) {
                    SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                    if (editorEdit != null) {
                        SharedPreferences.Editor editorPutLong = editorEdit.putLong("key_report_process_lasttime", j);
                        if (editorPutLong != null) {
                            editorPutLong.apply();
                        }
                    }
                }
                // Calendar fields 11 to 14 are hour of day, minute, second and millisecond;
                // zeroing them gives today's local midnight.
                Calendar calendar = Calendar.getInstance();
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                long timeInMillis = calendar.getTimeInMillis();
                // Clamping makes today's duration count only time since midnight, e.g. a start at
                // 22:00 yesterday now counts from 00:00.
                if (this.startTime < timeInMillis) {
                    this.startTime = timeInMillis;
                }
                // Resetting the save time lets the closing saveRecord(false) write the new record
                // immediately instead of being throttled.
                this.lastSaveTime = 0L;
                Application application4 = this.application;
                Intrinsics.checkNotNull(application4);
                ResultUtils.initPreferences(application4);
                SharedPreferences sharedPreferences2 = ResultUtils.prefs;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor editorEdit2 = sharedPreferences2.edit();
                    if (editorEdit2 != null) {
                        SharedPreferences.Editor editorPutString = editorEdit2.putString("key_report_process_cache", "");
                        if (editorPutString != null) {
                            editorPutString.apply();
                        }
                    }
                }
                try {
                    this.record = new JSONObject();
                } catch (Exception unused2) {
                }
                // The fresh record carries the current activeType, a seq equal to the new
                // totalTimes ("1") and an initial duration in seconds since startTime.
                JSONObject jSONObject7 = this.record;
                if (jSONObject7 != null) {
                    jSONObject7.put("active_type", this.activeType);
                }
                JSONObject jSONObject8 = this.record;
                if (jSONObject8 != null) {
                    jSONObject8.put("seq", String.valueOf(this.totalTimes));
                }
                this.durations = "";
                long jCurrentTimeMillis = (System.currentTimeMillis() - this.startTime) / 1000;
                JSONObject jSONObject9 = this.record;
                if (jSONObject9 != null) {
                    jSONObject9.put("duration", String.valueOf(jCurrentTimeMillis));
                }
            }
            saveRecord(false);
        } catch (Throwable th) {
            // Any throwable, including a checked JSONException from put or getString, is rethrown
            // unchanged without wrapping.
            throw sneakyThrow(th);
        }
    }

    /**
     * Stores the duration in the record and writes the whole JSON to the cache key. With
     * toMidnight the duration ends at today's midnight instead of now. Nothing happens while
     * totalTimes exceeds 20.
     */
    public final void saveRecord(boolean toMidnight) {
        // Saves at most once every 15 minutes
        if (System.currentTimeMillis() - this.lastSaveTime < 900000 || this.totalTimes > 20) {
            return;
        }
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (toMidnight) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(11, 0);
            calendar.set(12, 0);
            calendar.set(13, 0);
            calendar.set(14, 0);
            jCurrentTimeMillis = calendar.getTimeInMillis();
            // A startTime at or after midnight leaves no time before midnight to record, so the
            // save is skipped.
            if (this.startTime >= jCurrentTimeMillis) {
                return;
            }
        }
        // Whole seconds: a startTime of 08:00 saved at 08:20 gives 1200.
        long j = (jCurrentTimeMillis - this.startTime) / 1000;
        try {
            if (TextUtils.isEmpty(this.durations)) {
                JSONObject jSONObject = this.record;
                if (jSONObject != null) {
                    jSONObject.put("duration", String.valueOf(j));
                }
            } else {
                JSONObject jSONObject2 = this.record;
                if (jSONObject2 != null) {
                    jSONObject2.put("duration", this.durations + "," + j);
                }
            }
            Context applicationContext = this.application;
            Intrinsics.checkNotNull(applicationContext);
            String string = String.valueOf(this.record);
            // Opens the "fa_record" preferences in private mode (0) when ResultUtils holds none
            // yet.
            if (ResultUtils.prefs == null) {
                ResultUtils.prefs = applicationContext.getSharedPreferences("fa_record", 0);
            }
            SharedPreferences sharedPreferences = ResultUtils.prefs;
            if (sharedPreferences != null) {
                SharedPreferences.Editor editorEdit = sharedPreferences.edit();
                if (editorEdit != null) {
                    SharedPreferences.Editor editorPutString = editorEdit.putString("key_report_process_cache", string);
                    if (editorPutString != null) {
                        editorPutString.apply();
                    }
                }
            }
        } catch (Exception unused) {
        }
        // Updated even when the write above failed, so a failed save still counts toward the
        // throttle.
        this.lastSaveTime = System.currentTimeMillis();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Throws its argument as-is; the declared return type only lets callers write "throw
        // sneakyThrow(...)", and it never returns normally.
        throw (T) thrown;
    }
}
