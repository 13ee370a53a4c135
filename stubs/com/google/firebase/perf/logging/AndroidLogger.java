/*
 * Stand-in for Firebase Performance's logger (com.google.firebase.perf.logging.AndroidLogger, internal to
 * firebase-perf, an outside service): the logcat switch and its wrapper.
 */
package com.google.firebase.perf.logging;

public class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    public boolean logcatEnabled;
    public final LogWrapper logWrapper = new LogWrapper();

    public static AndroidLogger getInstance() {
        return INSTANCE;
    }

    public void info(String message) {
        if (logcatEnabled) {
            logWrapper.i(message);
        }
    }
}
