/*
 * Client-side proxy for a remote ad manager creator. newAdManager writes its arguments into a
 * parcel in a fixed order, passes the parcel with code 2 to the inherited call, and returns the
 * strong binder read from the reply.
 */
package ads.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.F5_2;
import com.google.android.gms.internal.ads.H5_2;
import com.google.android.gms.internal.ads.Ka;

import wrapper.RemoteObjectWrapper;

public final class AdManagerCreatorProxy extends F5_2 {

    public AdManagerCreatorProxy(IBinder binder) {
        // The descriptor string names the remote interface this proxy talks to.
        super(binder, "com.google.android.gms.ads.internal.client.IAdManagerCreator", 0);
    }

    public final IBinder newAdManager(RemoteObjectWrapper objectWrapper, AdSizeParcel adSizeParcel, String adUnitId, Ka adapterCreator, int type) {
        Parcel parcel = A();
        H5_2.e(parcel, objectWrapper);
        H5_2.c(parcel, adSizeParcel);
        parcel.writeString(adUnitId);
        H5_2.e(parcel, adapterCreator);
        // A fixed integer sits between the adapter creator and the type. Fields must stay in this
        // order, because a parcel is read back in the order it was written.
        parcel.writeInt(244410000);
        parcel.writeInt(type);
        Parcel reply = R0(parcel, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        // The binder is read out before the reply is recycled, so the returned reference stays
        // usable after the parcel is released.
        reply.recycle();
        return readStrongBinder;
    }
}
