package util;

import android.app.PendingIntent;

/** Flags of the notifications' PendingIntents: immutable, updating any existing one. */
public final class PendingIntentFlags {
    public static int flags() {
        return PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
    }
}
