/*
 * Worker component that holds a TimeTracker started at construction, a ticker, a scheduler and a
 * main-thread callback created on demand. It never allows upload.
 */
package app.audience;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.bw;

import app.bridge.DelegatingAdapter;
import concurrent.Continuation2;

public final class TimedHandler extends ManagedComponent {
    public bw callback;
    public boolean firstRun = true;
    public final DelegatingAdapter ticker = new DelegatingAdapter(this, 6);
    public final TimeTracker timer;
    public final Continuation2 scheduler;

    public TimedHandler(MeasurementBase measurementBase) {
        super(measurementBase);
        TimeTracker taskExecutor = new TimeTracker();
        taskExecutor.owner = this;
        // The tracker is wired back to this handler and given its own TimerCallback before its
        // times are set.
        taskExecutor.callback = new TimerCallback(taskExecutor, (MeasurementBase) host, 0);
        ((MeasurementBase) host).clock.getClass();
        // Start and last-update times share one elapsedRealtime reading, so no time has elapsed at
        // creation.
        taskExecutor.lastUpdate = taskExecutor.startTime = SystemClock.elapsedRealtime();
        this.timer = taskExecutor;
        this.scheduler = new Continuation2(this);
    }

    @Override // app.audience.ManagedComponent
    public final boolean allowsUpload() {
        return false;
    }

    /**
     * Must be called on the worker thread. It creates the callback on the main looper once, then
     * reuses it.
     */
    public final void ensureHandler() {
        checkOnWorkerThread();
        if (this.callback == null) {
            this.callback = new bw(Looper.getMainLooper(), 1);
        }
    }
}
