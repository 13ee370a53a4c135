/*
 * Stand-in for the Facebook SDK (com.facebook, facebook-core; left out as an outside service): accepts the
 * calls and sends nothing; keeps only the app id and client token, which the app reads back.
 */
package com.facebook;

public final class FacebookSdk {
    private static volatile String applicationId;
    private static volatile String clientToken;

    private FacebookSdk() {
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static String getClientToken() {
        return clientToken;
    }

    public static void setClientToken(String token) {
        clientToken = token;
    }

    public static void setAutoLogAppEventsEnabled(boolean enabled) {
    }
}
