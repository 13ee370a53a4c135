/*
 * Writes debug, info, warning and error messages to the Android log under one fixed tag, but only
 * while debugEnabled is true. getInstance() builds one process-wide instance lazily with
 * double-checked locking. Its constructor reuses the ImageProcessor in
 * ImageProcessor.defaultInstance, creating it on first use.
 */
package app.imaging;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {

    public final ImageProcessor backend;
    /**
     * Starts false and this class never sets it, so every method stays silent until a caller sets
     * it to true.
     */
    public boolean debugEnabled;
    /**
     * volatile lets the unlocked first check in getInstance see a fully constructed object
     * published by another thread.
     */
    public static volatile PerfLogger instance;

    public static PerfLogger getInstance() {
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public PerfLogger() {
        this.debugEnabled = false;
        ImageProcessor processor;
        // Locking on ImageProcessor.class makes concurrent constructors agree on one shared
        // ImageProcessor.
        synchronized (ImageProcessor.class) {
            if (ImageProcessor.defaultInstance == null) {
                ImageProcessor.defaultInstance = new ImageProcessor(0);
            }
            processor = ImageProcessor.defaultInstance;
        }
        this.backend = processor;
    }

    public final void debug(String str) {
        if (this.debugEnabled) {
            this.backend.getClass();
            Log.d("FirebasePerformance", str);
        }
    }

    public final void warn(String str) {
        if (this.debugEnabled) {
            this.backend.getClass();
            Log.w("FirebasePerformance", str);
        }
    }

    public final void debugFormatted(String str, Object... objArr) {
        if (this.debugEnabled) {
            // Formatting runs only when logging is enabled, so disabled calls skip its cost.
            // Locale.ENGLISH keeps digits and separators the same on every device.
            String str2 = String.format(Locale.ENGLISH, str, objArr);
            this.backend.getClass();
            Log.d("FirebasePerformance", str2);
        }
    }

    public final void infoFormatted(String str, Object... objArr) {
        if (this.debugEnabled) {
            String str2 = String.format(Locale.ENGLISH, str, objArr);
            this.backend.getClass();
            Log.i("FirebasePerformance", str2);
        }
    }

    public final void warnFormatted(String str, Object... objArr) {
        if (this.debugEnabled) {
            String str2 = String.format(Locale.ENGLISH, str, objArr);
            this.backend.getClass();
            Log.w("FirebasePerformance", str2);
        }
    }

    public final void errorFormatted(String str, Object... objArr) {
        if (this.debugEnabled) {
            String str2 = String.format(Locale.ENGLISH, str, objArr);
            this.backend.getClass();
            Log.e("FirebasePerformance", str2);
        }
    }
}
