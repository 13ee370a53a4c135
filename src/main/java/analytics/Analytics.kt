package analytics

import android.os.Bundle
import app.ads.AnalyticsLogger

/** Logs a Firebase event that carries no parameters, echoed to logcat under "firebase_report". */
object Analytics {
    @JvmStatic
    fun logEvent(value: String) {
        AnalyticsLogger.logEvent(value, Bundle(), "firebase_report", value)
    }
}
