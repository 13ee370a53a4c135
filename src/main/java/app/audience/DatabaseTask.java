/*
 * Runs one of three session jobs on a callback, chosen by the int type. Type 0 applies the
 * callback, type 1 resets it, and any other type applies and then finishes it. Each branch first
 * calls ensureReady on the owner's session. Types other than 0 also require the worker thread, an
 * initialized session and a non-empty app id.
 */
package app.audience;

import common.Checks;

public final class DatabaseTask implements Runnable {
    public final int type;
    public ServiceCallback event;
    public AppHolder owner;

    public DatabaseTask() {
        this.type = 0;
    }

    public DatabaseTask(AppHolder appHolder, ServiceCallback serviceCallback, int type) {
        this.type = type;
        this.event = serviceCallback;
        this.owner = appHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                SessionContext sessionContext = this.owner.session;
                // Type 0 skips the thread, initialization and app id checks that the other
                // branches make.
                sessionContext.ensureReady();
                sessionContext.applyCallback(this.event);
                return;
            case 1:
                AppHolder appHolder = this.owner;
                appHolder.session.ensureReady();
                SessionContext sessionContext2 = appHolder.session;
                sessionContext2.worker().checkOnWorkerThread();
                sessionContext2.checkInitialized();
                ServiceCallback serviceCallback = this.event;
                Checks.checkNotEmpty(serviceCallback.appId);
                sessionContext2.resetCallback(serviceCallback);
                return;
            // The default branch calls applyCallback before finishCallback; that order is the
            // reverse of running a type-0 DatabaseTask and then a type-0 AppTask.
            default:
                AppHolder appHolder2 = this.owner;
                appHolder2.session.ensureReady();
                SessionContext sessionContext3 = appHolder2.session;
                sessionContext3.worker().checkOnWorkerThread();
                sessionContext3.checkInitialized();
                ServiceCallback serviceCallback2 = this.event;
                Checks.checkNotEmpty(serviceCallback2.appId);
                sessionContext3.applyCallback(serviceCallback2);
                sessionContext3.finishCallback(serviceCallback2);
                return;
        }
    }
}
