package ads.request;

import android.os.IBinder;

import com.google.android.gms.internal.ads.F5_2;

/**
 * Wraps a binder by passing it to F5_2 along with the ICorrelationIdProvider interface descriptor
 * string and 0.
 */
public final class CorrelationIdProxy extends F5_2 {
    public CorrelationIdProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider", 0);
    }
}
