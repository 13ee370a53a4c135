/*
 * Stand-in for Firebase Performance's log wrapper (com.google.firebase.perf.logging.LogWrapper, internal to
 * firebase-perf, an outside service): writes to logcat under "FirebasePerformance".
 */
package com.google.firebase.perf.logging;

import android.util.Log;

public class LogWrapper {
    public void i(String message) {
        Log.i("FirebasePerformance", message);
    }
}
