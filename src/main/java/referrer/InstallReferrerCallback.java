package referrer;

import android.os.Build;
import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import app.config.AppConfig2;
import app.prefs.PrefsHolder;

/**
 * Reads the Play install referrer once (kind 19, from AppApplication): the referrer decides the
 * user's install source (AppConfig2.applyInstallSource), and "install_referrer" keeps it from being
 * read again. A failed connection leaves the flag unset, so the next start tries again.
 */
public final class InstallReferrerCallback implements InstallReferrerStateListener {
    public final InstallReferrerClient client;
    public final int kind;

    public InstallReferrerCallback(InstallReferrerClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
            try {
                String referrer = client.getInstallReferrer().getInstallReferrer();
                boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish")
                        || Build.HARDWARE.contains("ranchu");
                AppConfig2.INSTANCE.applyInstallSource(referrer == null ? "" : referrer, emulator);
                PrefsHolder.getPrefs().edit().putBoolean("install_referrer", true).apply();
            } catch (Exception e) {
                Log.d("install_referrer", "read failed", e);
            }
        }
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
