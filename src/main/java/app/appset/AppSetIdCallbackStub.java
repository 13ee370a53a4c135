/*
 * Receives the App Set ID reply from Google Play services over Binder and settles a Task with it.
 * The constructor stores the TaskCompletionSource and registers this object under the callback
 * descriptor. onTransact then handles code 1 by reading an optional Status and an optional id
 * payload and building an AppSetIdInfo. It sets that info as the task result when the status code
 * is not positive, and sets an exception otherwise.
 */
package app.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.playservices.connect.FailedStatusResult;
import api.StatusException;

public final class AppSetIdCallbackStub extends Binder implements IInterface {
    public final TaskCompletionSource source;

    public AppSetIdCallbackStub(TaskCompletionSource source) {
        super();
        this.source = source;
        // Registering the descriptor lets queryLocalInterface find this object in-process, and it
        // is the token that enforceInterface later checks incoming parcels against.
        this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Codes above 16777215, the last user transaction code, go to Binder's built-in handling
        // first; user codes must carry this interface's token or enforceInterface throws.
        if (n > 16777215) {
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        }
        else {
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        // Only code 1 is handled; any other code returns false so the caller sees the transaction
        // as unknown.
        if (n != 1) {
            return false;
        }
        final Parcelable.Creator<Status> statusCreator = Status.CREATOR;
        final int marker = ParcelSupport.loadMarker;
        // Each parcelable is preceded by an int flag where 0 means null, so Status must be read
        // before the id payload to keep the parcel position in step with the writer.
        final Status status = (Status) (parcel.readInt() == 0 ? null : statusCreator.createFromParcel(parcel));
        final Parcelable.Creator<zzc> idDataCreator = zzc.CREATOR;
        final zzc idData = (zzc) (parcel.readInt() == 0 ? null : idDataCreator.createFromParcel(parcel));
        AppSetIdInfo appSetIdInfo;
        if (idData != null) {
            appSetIdInfo = new AppSetIdInfo(idData.zzb(), idData.zza());
        }
        else {
            appSetIdInfo = null;
        }
        // A status code of 0 or below counts as success, and the result may be null when no
        // payload was sent; a code of 8, for example, takes the failure branch.
        if (status.a <= 0) {
            this.source.setResult((Object)appSetIdInfo);
        }
        else {
            Object error;
            // A status whose third field is non-null is reported as FailedStatusResult; otherwise
            // it is reported as a plain StatusException.
            if (status.c != null) {
                error = new FailedStatusResult(status);
            }
            else {
                error = new StatusException(status);
            }
            this.source.setException((Exception)error);
        }
        return true;
    }
}
