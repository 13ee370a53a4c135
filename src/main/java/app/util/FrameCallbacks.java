package app.util;

import android.view.Choreographer;

/**
 * Runs a Runnable on the next frame.
 */
public abstract class FrameCallbacks {

    public static void postFrame(Runnable runnable) {
        Choreographer.FrameCallback callback = new FrameCallbackAdapter(runnable);
        // Must be called on a thread with a Looper, or Choreographer.getInstance throws.
        Choreographer.getInstance().postFrameCallback(callback);
    }
}
