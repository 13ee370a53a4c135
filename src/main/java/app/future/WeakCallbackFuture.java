/*
 * Wraps a DelegateFuture and forwards done, get, runOn and toString to it. It holds its
 * ResultCallback only through a WeakReference, so the future does not keep the callback alive.
 * Cancel goes to the delegate first; only on success, and while the callback is still reachable,
 * are the callback's fields cleared. isCancelled is decided by the type of the delegate's stored
 * value.
 */
package app.future;

import app.tasks.TaskFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCallbackFuture implements TaskFuture {
    public final DelegateFuture delegate;
    public final WeakReference callbackRef;

    public WeakCallbackFuture(ResultCallback callback) {
        // The delegate receives a back reference to this wrapper.
        this.delegate = new DelegateFuture(this);
        this.callbackRef = new WeakReference(callback);
    }

    @Override
    public final boolean isCancelled() {
        // True only while the delegate's value field holds a DeviceScreenState instance.
        return this.delegate.value instanceof DeviceScreenState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final void runOn(Runnable r, Executor executor) {
        this.delegate.runOn(r, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Reading the callback before cancelling keeps a strong local reference, so it cannot be
        // collected between the cancel and the clean-up. A null here means it was already
        // collected, and only the delegate is cancelled.
        ResultCallback callback = (ResultCallback) this.callbackRef.get();
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        // Once cancelled, drop the callback's references and complete its cancellation future.
        if (cancelled && callback != null) {
            callback.tag = null;
            callback.future = null;
            callback.cancellationFuture.set(null);
        }
        // Returns the delegate's result whether or not the callback was still reachable.
        return cancelled;
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
