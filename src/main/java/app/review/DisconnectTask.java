/*
 * Queued task that tears down a review-service connection, with kind choosing how. Kind 0 takes a
 * ReviewConnectionManager and, if a service is held, unbinds the connection and clears bound,
 * service and connection. In every case it then fails the manager's pending calls. Any other kind
 * takes a ReviewServiceConnection and goes through its manager to unlink the death recipient and
 * clear service and bound.
 */
package app.review;

import app.service.ReviewServiceConnection;

public final class DisconnectTask extends ReviewTask {

    /** 0 unbinds from the service, any other value unlinks the death recipient. */
    public final int kind;
    public final Object target;

    public DisconnectTask(Object obj, int kind) {
        // Uses the ReviewTask constructor without a source, so an exception thrown here is caught
        // by run and then dropped.
        super();
        this.kind = kind;
        this.target = obj;
    }

    @Override // app.review.ReviewTask
    public final void execute() {
        switch (this.kind) {
            case 0: {
                ReviewConnectionManager reviewConnectionManager = (ReviewConnectionManager) this.target;
                if (reviewConnectionManager.service != null) {
                    Object[] objArr = new Object[0];
                    reviewConnectionManager.logger.debug("Unbind from service.", objArr);
                    ReviewServiceConnection connection = reviewConnectionManager.connection;
                    reviewConnectionManager.context.unbindService(connection);
                    reviewConnectionManager.bound = false;
                    reviewConnectionManager.service = null;
                    reviewConnectionManager.connection = null;
                }
                // Runs even when nothing was bound, so sources waiting on the manager are failed
                // in either case.
                reviewConnectionManager.failPendingCalls();
                break;
            }
            default: {
                ReviewServiceConnection connection = (ReviewServiceConnection) this.target;
                ReviewConnectionManager reviewConnectionManager = (ReviewConnectionManager) connection.manager;
                reviewConnectionManager.logger.debug("unlinkToDeath");
                // service must be non-null here. After unlinkToDeath, binderDied is no longer
                // called for this binder.
                reviewConnectionManager.service.asBinder().unlinkToDeath(reviewConnectionManager.deathRecipient, 0);
                ReviewConnectionManager reviewConnectionManager2 = (ReviewConnectionManager) connection.manager;
                reviewConnectionManager2.service = null;
                reviewConnectionManager2.bound = false;
                break;
            }
        }
    }
}
