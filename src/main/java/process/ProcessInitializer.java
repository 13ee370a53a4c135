package process;

import android.content.Context;

/**
 * Called by ServiceRestarter once the resident service is up. The first commit holds no body for
 * it and nothing in the app reads what it did, so it does nothing here.
 */
public final class ProcessInitializer {
    public static void initialize(Context context) {
    }
}
