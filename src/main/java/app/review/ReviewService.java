/*
 * Binder interface with a single call, launchReviewFlow, which takes a string, a Bundle and a
 * result callback.
 */
package app.review;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import app.reviewresult.ReviewResultCallback;

public interface ReviewService extends IInterface {
    void launchReviewFlow(String str, Bundle bundle, ReviewResultCallback callback) throws RemoteException;
}
