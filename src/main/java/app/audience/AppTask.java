/*
 * Runs one of three queued session jobs on the worker, chosen by the int type fixed at
 * construction: finish a callback, purge stored data, or refresh a callback. Each branch first
 * calls ensureReady on the owner's SessionContext before touching it, so owner must be set when
 * run executes. The no-argument constructor leaves owner and event null and type 0.
 */
package app.audience;

import common.Checks;

public final class AppTask implements Runnable {
    public final int type;
    public ServiceCallback event;
    public AppHolder owner;

    public AppTask() {
        this.type = 0;
    }

    public AppTask(AppHolder appHolder, ServiceCallback serviceCallback, int type) {
        this.type = type;
        this.event = serviceCallback;
        this.owner = appHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                SessionContext sessionContext = this.owner.session;
                sessionContext.ensureReady();
                sessionContext.finishCallback(this.event);
                return;
            // The purge branch runs only on the worker thread after initialization, and needs a
            // callback with a non-empty app id even when purging by age.
            case 1:
                AppHolder appHolder = this.owner;
                appHolder.session.ensureReady();
                SessionContext sessionContext2 = appHolder.session;
                sessionContext2.worker().checkOnWorkerThread();
                sessionContext2.checkInitialized();
                ServiceCallback serviceCallback = this.event;
                Checks.checkNotNull(serviceCallback);
                String callbackAppId = serviceCallback.appId;
                Checks.checkNotEmpty(callbackAppId);
                // With purging off, nothing is deleted and the queue is not processed either.
                if (sessionContext2.config().isEnabled(null, Flags.purgeEnabled)) {
                    if (sessionContext2.config().isEnabled(null, Flags.purgeByAge)) {
                        sessionContext2.clock().getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        int batchLimit = sessionContext2.config().getInt(null, Flags.purgeAgeBatches);
                        sessionContext2.config();
                        // The cutoff is the current time minus the retention period; for example,
                        // now 1,000,000 and retention 600,000 gives a cutoff of 400,000.
                        long longValue = currentTimeMillis - ((Long) Flags.retentionMillis.get(null)).longValue();
                        // The loop makes at most batchLimit calls and stops at the first batch
                        // that reports false; with a limit of 3 and results true, true, false it
                        // makes three calls.
                        for (int i = 0; i < batchLimit && sessionContext2.purgeBatch(longValue, null); i++) {
                        }
                    } else {
                        sessionContext2.config();
                        int batchCount = ((Integer) Flags.purgeAppBatches.get(null)).intValue();
                        // App mode passes 0 as the time and the callback's app id, where age mode
                        // passed the cutoff and null.
                        for (int i2 = 0; i2 < batchCount && sessionContext2.purgeBatch(0, callbackAppId); i2++) {
                        }
                    }
                    // Queue processing after a purge is opt-in and happens only after the batches
                    // above have finished.
                    if (sessionContext2.config().isEnabled(null, Flags.processAfterPurge)) {
                        sessionContext2.processQueue();
                        return;
                    }
                    return;
                }
                return;
            // Any type other than 0 or 1 falls into the refresh path.
            default:
                AppHolder appHolder2 = this.owner;
                appHolder2.session.ensureReady();
                appHolder2.session.refreshCallback(this.event);
                return;
        }
    }
}
