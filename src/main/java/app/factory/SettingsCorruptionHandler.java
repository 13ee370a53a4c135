/*
 * Callback for a corrupted settings DataStore. It logs a warning that names the current process
 * and returns a new MutablePreferences(true) to the caller.
 */
package app.factory;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import functions.SingleArgCallback;
import D8.Intrinsics;
import D8.LambdaBase;
import datastore.CorruptionException;
import preferences.MutablePreferences;
import common.ProcessNames;

public final class SettingsCorruptionHandler extends LambdaBase implements SingleArgCallback {
    /**
     * Holds no per-call state, so one shared instance serves every caller.
     */
    public static final SettingsCorruptionHandler INSTANCE = new SettingsCorruptionHandler(1);

    public SettingsCorruptionHandler(int integer) {
        super(integer);
    }

    @Override
    public final Object invoke(Object ex) {
        CorruptionException exception = (CorruptionException)ex;
        Intrinsics.checkNotNullParameter(exception, "ex");
        StringBuilder builder = new StringBuilder("CorruptionException in settings DataStore in ");
        int sdkInt = Build.VERSION.SDK_INT;
        String processName;
        // Finds the process name by SDK level: 33 and above use Process.myProcessName, and 28 to
        // 32 use Application.getProcessName. Older levels, or a null result, fall back to
        // ProcessNames.current and then to an empty string.
        if(sdkInt >= 33) {
            processName = android.os.Process.myProcessName();
            Intrinsics.checkNotNullExpressionValue(processName, "myProcessName()");
        } else if(sdkInt < 28 || (processName = Application.getProcessName()) == null) {
            processName = ProcessNames.current();
            if(processName == null) {
                processName = "";
            }
        }

        Log.w("SessionsSettings", builder.append(processName).append('.').toString(), ((Throwable)exception));
        return new MutablePreferences(true);
    }
}
