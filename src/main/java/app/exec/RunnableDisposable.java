/*
 * Cancels a scheduled task by removing the stored Runnable from the host's Handler; disposing
 * after the task has run, or a second time, has no further effect.
 */
package app.exec;

import coroutinecore.Disposable;

import com.google.android.gms.internal.play_billing.t0_2;

public final class RunnableDisposable implements Disposable {
    public final HandlerHost host;
    public final Runnable task;

    public RunnableDisposable(HandlerHost host, t0_2 task) {
        this.host = host;
        this.task = task;
    }

    @Override
    public final void dispose() {
        this.host.handler.removeCallbacks(this.task);
    }
}
