/*
 * Generic binder proxy that passes the binder, descriptor and code to its superclass unchanged.
 */
package ads.request;

import android.os.IBinder;

import com.google.android.gms.internal.ads.F5_2;

public final class RemoteProxy extends F5_2 {
    public RemoteProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
