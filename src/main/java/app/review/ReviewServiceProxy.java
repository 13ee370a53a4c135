/*
 * Client side of ReviewService that sends launchReviewFlow across an IBinder as a one-way
 * transaction.
 */
package app.review;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.reviewresult.ReviewResultCallback;

public final class ReviewServiceProxy implements ReviewService, IInterface {

    public final IBinder binder;

    @Override // app.review.ReviewService
    public final void launchReviewFlow(String str, Bundle bundle, ReviewResultCallback callback) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        // The arguments follow the interface token in a fixed order: the string, the presence flag
        // 1, the bundle contents, then the callback binder.
        parcelObtain.writeInterfaceToken("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        parcelObtain.writeString(str);
        int marker = DeviceScreenState.initMarker;
        parcelObtain.writeInt(1);
        bundle.writeToParcel(parcelObtain, 0);
        parcelObtain.writeStrongBinder(callback);
        try {
            // Flag 1 is FLAG_ONEWAY, so the call returns without waiting and no reply parcel is
            // passed; any result has to arrive through the callback.
            this.binder.transact(2, parcelObtain, null, 1);
        } finally {
            // Recycled in finally, so the pooled parcel goes back to the pool even when transact
            // throws.
            parcelObtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    public ReviewServiceProxy(IBinder iBinder) {
        this.binder = iBinder;
    }
}
