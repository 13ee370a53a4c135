/*
 * Binder proxy for a remote app event listener. onAppEvent writes the name, then the data, and
 * hands the parcel with code 1 to the inherited call.
 */
package ads.request;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.F5_2;

public final class AppEventListenerProxy extends F5_2 implements AppEventListener {

    public AppEventListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAppEventListener", 0);
    }

    @Override
    public final void onAppEvent(String name, String data) {
        Parcel parcel = A();
        parcel.writeString(name);
        parcel.writeString(data);
        C2(parcel, 1);
    }
}
