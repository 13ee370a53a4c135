/*
 * Stand-in for the Play Install Referrer library (com.android.installreferrer.api; an outside service): no
 * Play Store answers here, so a connection ends as SERVICE_UNAVAILABLE and no referrer is read.
 */
package com.android.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
