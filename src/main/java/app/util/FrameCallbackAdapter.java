/*
 * Wraps a Runnable as a Choreographer frame callback; doFrame runs it and ignores the frame time.
 */
package app.util;

import android.view.Choreographer;

/**
 * Adapts a Runnable into a FrameCallback.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {

    public final Runnable runnable;

    public FrameCallbackAdapter(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
