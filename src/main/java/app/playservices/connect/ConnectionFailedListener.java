/*
 * Callback interface that receives the ConnectionResult of a failed connection attempt.
 */
package app.playservices.connect;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
