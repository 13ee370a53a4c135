/*
 * Reads four theme values from the given context's theme attributes once, with defaults false and
 * 0 when an attribute is absent, and keeps them together with the display density.
 */
package app.theme;

import app.ads2.PendingShowCallback;

import android.content.Context;

import flags.PendingIntentFlags;

public final class ContextStyleValues {
    /**
     * Rounds to 5.
     */
    public static final int DEFAULT_SCALE = (int) Math.round(5.1000000000000005);
    public final float density;
    public final boolean enabled;
    public final int primaryAttr;
    public final int secondaryAttr;
    public final int tertiaryAttr;

    public ContextStyleValues(Context context) {
        boolean enabled = PendingShowCallback.resolveBoolean(context, 2130969018, false);
        int primaryAttr = PendingIntentFlags.resolveInt(context, 2130969017, 0);
        int secondaryAttr = PendingIntentFlags.resolveInt(context, 2130969016, 0);
        int tertiaryAttr = PendingIntentFlags.resolveInt(context, 2130968870, 0);
        // Taken from the context's current display metrics at construction and not updated
        // afterwards.
        float density = context.getResources().getDisplayMetrics().density;

        this.enabled = enabled;
        this.primaryAttr = primaryAttr;
        this.secondaryAttr = secondaryAttr;
        this.tertiaryAttr = tertiaryAttr;
        this.density = density;
    }
}
