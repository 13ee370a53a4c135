/*
 * Watches the preference files named in a config string and records which keys in each file
 * matter. registerListeners does nothing while its flag is off. Otherwise it parses the names,
 * attaches a PrefsChangeListener to each file not yet watched, and appends a snapshot of the
 * parsed map, which listeners consult on every change.
 */
package app.prefs;

import app.config.FlagConfig;
import app.services.ServiceRegistry;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.internal.ads.G7_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

public final class SharedPrefsMonitor {
    
    public final Context context;
    /**
     * Keyed by file name. A file already present is skipped, so repeated calls never attach a
     * second listener to it.
     */
    public final HashMap listeners = new HashMap();
    /**
     * Grows by one for each registerListeners call that passes the flag check, and is guarded by
     * this object's lock.
     */
    public final ArrayList snapshots = new ArrayList();

    public SharedPrefsMonitor(Context context) {
        this.context = context;
    }

    public final void registerListeners() {
        if (!(Boolean) FlagConfig.instance.flags.get(G7_2.Z9)) {
            return;
        }

        PrefsHelper prefsHelper = ServiceRegistry.instance.prefsHelper;
        HashMap parseNames = PrefsHelper.parseNames((String) FlagConfig.instance.flags.get(G7_2.ea));
        for (String str : (Set<String>) parseNames.keySet()) {
            synchronized (this) {
                if (listeners.containsKey(str)) {
                    continue;
                }

                SharedPreferences sharedPrefs;
                // The name "__default__" selects the app's default preferences and not a file with
                // that literal name.
                if (Objects.equals(str, "__default__")) {
                    sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
                } else {
                    sharedPrefs = context.getSharedPreferences(str, 0);
                }

                PrefsChangeListener prefsChangeListener = new PrefsChangeListener(this, str);
                // The map entry and the registration both happen under the lock, so concurrent
                // calls cannot attach two listeners to one file.
                listeners.put(str, prefsChangeListener);
                sharedPrefs.registerOnSharedPreferenceChangeListener(prefsChangeListener);
            }
        }
        PrefsSnapshot prefsSnapshot = new PrefsSnapshot(parseNames);
        synchronized (this) {
            snapshots.add(prefsSnapshot);
        }
    }
}
