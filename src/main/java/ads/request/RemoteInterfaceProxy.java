/*
 * Generic binder proxy that passes the binder, descriptor and code to its superclass and is typed
 * as IInterface.
 */
package ads.request;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.F5_2;

public final class RemoteInterfaceProxy extends F5_2 implements IInterface {
    public RemoteInterfaceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
