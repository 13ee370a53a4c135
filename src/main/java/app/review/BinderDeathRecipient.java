/*
 * Runs when the review service's binder dies and fails all the work still waiting on its
 * ReviewConnectionManager. It logs the death and completes each queued ReviewTask's
 * TaskCompletionSource with a RemoteException. It then empties the queue and calls
 * failPendingCalls to fail the manager's separately tracked sources.
 */
package app.review;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {

    public final ReviewConnectionManager manager;

    public BinderDeathRecipient(ReviewConnectionManager reviewConnectionManager) {
        this.manager = reviewConnectionManager;
    }

    @Override // android.os.IBinder.DeathRecipient
    public final void binderDied() {
        Object[] objArr = new Object[1];
        ReviewConnectionManager reviewConnectionManager = this.manager;
        reviewConnectionManager.logger.debug("reportBinderDeath");
        com.wxiwei.office.fc.hssf.model.a_2.q(reviewConnectionManager.reference.get());
        String str = reviewConnectionManager.serviceName;
        objArr[0] = str;
        reviewConnectionManager.logger.debug("%s : Binder has died.", objArr);
        ArrayList pendingTasks = reviewConnectionManager.pendingTasks;
        // A task built without a source has nothing to fail and is simply dropped when the queue
        // is cleared.
        for (ReviewTask task : (ArrayList<ReviewTask>) pendingTasks) {
            RemoteException remoteException = new RemoteException(String.valueOf(str).concat(" : Binder has died."));
            TaskCompletionSource taskCompletionSource = task.taskSource;
            if (taskCompletionSource != null) {
                // trySetException leaves an already completed source untouched instead of
                // throwing.
                taskCompletionSource.trySetException(remoteException);
            }
        }
        pendingTasks.clear();
        reviewConnectionManager.failPendingCalls();
    }
}
