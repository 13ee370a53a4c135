/*
 * Holds one process-wide instance, built once in the static initializer from a new LooperHelper
 * and the main thread's Looper, and exposes that helper through a final field.
 */
package app.playservices.connect;

import android.os.Looper;

import support.LooperHelper;

public final class MainThreadHelper {
    public static final MainThreadHelper INSTANCE;
    public final LooperHelper helper;

    static {
        LooperHelper looperHelper = new LooperHelper();
        Looper mainLooper = Looper.getMainLooper();
        INSTANCE = new MainThreadHelper(looperHelper, mainLooper);
    }

    public MainThreadHelper(LooperHelper looperHelper, Looper looper) {
        this.helper = looperHelper;
    }
}
