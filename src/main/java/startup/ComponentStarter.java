package startup;

import android.content.Context;

/**
 * Called by ServiceRestarter after ProcessInitializer. The first commit holds no body for it and
 * nothing in the app reads what it did, so it does nothing here.
 */
public final class ComponentStarter {
    public static void start(Context context) {
    }
}
