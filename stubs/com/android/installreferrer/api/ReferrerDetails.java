/*
 * Stand-in for the Play Install Referrer library (com.android.installreferrer.api; an outside service): no
 * Play Store answers here, so a connection ends as SERVICE_UNAVAILABLE and no referrer is read.
 */
package com.android.installreferrer.api;

public class ReferrerDetails {
    private ReferrerDetails() {
    }

    public String getInstallReferrer() {
        return null;
    }

    public long getReferrerClickTimestampSeconds() {
        return 0L;
    }

    public long getInstallBeginTimestampSeconds() {
        return 0L;
    }
}
