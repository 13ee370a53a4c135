/*
 * StatusResult subtype that only wraps a given Status and adds no fields or behaviour.
 */
package app.playservices.connect;

import com.google.android.gms.common.api.Status;

public final class FailedStatusResult extends StatusResult {
    public FailedStatusResult(Status status) {
        super(status);
    }
}
