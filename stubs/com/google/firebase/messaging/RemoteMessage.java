/*
 * Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging.RemoteMessage; an outside
 * service): wraps the extras a message arrives with.
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    /** The extras the message arrived with (the SDK's obfuscated field a, as the app reads it). */
    public final Bundle a;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }

    /** The message's own key-value pairs: the extras less the "google."/"gcm." ones and "from". */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** getData() under the SDK's obfuscated name, as the app calls it. */
    public Map<String, String> b() {
        return getData();
    }

    public String getFrom() {
        return a.getString("from");
    }

    /** The priority the message was sent with ("google.priority"). */
    public int getOriginalPriority() {
        return priorityOf(a.getString("google.priority"));
    }

    /** The priority the message was delivered with ("google.delivered_priority"); "google.priority_reduced" "1" makes it normal. */
    public int getPriority() {
        String delivered = a.getString("google.delivered_priority");
        if (delivered == null) {
            if ("1".equals(a.getString("google.priority_reduced"))) {
                return PRIORITY_NORMAL;
            }
            delivered = a.getString("google.priority");
        }
        return priorityOf(delivered);
    }

    private static int priorityOf(String priority) {
        if ("high".equals(priority)) {
            return PRIORITY_HIGH;
        }
        if ("normal".equals(priority)) {
            return PRIORITY_NORMAL;
        }
        return PRIORITY_UNKNOWN;
    }
}
