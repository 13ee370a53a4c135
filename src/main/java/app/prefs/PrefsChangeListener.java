/*
 * Listens to one preferences file for SharedPrefsMonitor. When a key changes, it asks the
 * registry's current state holder for refresh(false) for each snapshot that lists this file
 * together with that key.
 */
package app.prefs;

import app.services.ServiceRegistry;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Set;

public final class PrefsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final String prefsName;
    public final SharedPrefsMonitor owner;

    public PrefsChangeListener(SharedPrefsMonitor owner, String prefsName) {
        this.owner = owner;
        this.prefsName = prefsName;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // Locks the monitor, the same lock registerListeners holds while appending snapshots, so
        // the list is never read mid-update. A key listed in several snapshots causes one refresh
        // per matching snapshot.
        synchronized (owner) {
            for (PrefsSnapshot snapshot : (ArrayList<PrefsSnapshot>) owner.snapshots) {
                if (snapshot.prefKeys.containsKey(prefsName)
                        && ((Set) snapshot.prefKeys.get(prefsName)).contains(str)) {
                    ServiceRegistry.instance.stateHolder.current().refresh(false);
                }
            }
        }
    }
}
