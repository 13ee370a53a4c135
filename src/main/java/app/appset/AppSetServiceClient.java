/*
 * Connection client for the App Set service in Google Play services. It gives the base
 * ServiceClient the minimum services version, the service descriptor, the start action and the
 * required features used to bind. It also turns the bound IBinder into an AppSetServiceProxy.
 * Every connection requires Google Play services.
 */
package app.appset;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.appset.zze;

import app.playservices.connect.ConnectionFailedListener;
import app.playservices.connect.ProgressListener;
import client.ServiceClient;
import common.ApiFeature;
import config.ClientSettings;

public final class AppSetServiceClient extends ServiceClient {
    public AppSetServiceClient(Context context, Looper looper, int i, ClientSettings settings, ProgressListener connectionCallbacks, ConnectionFailedListener failedListener) {
        super(context, looper, i, settings, connectionCallbacks, failedListener);
    }

    @Override
    public final int getMinApkVersion() {
        // This matches the 212800000 version that AppSetIdClientImpl checks before submitting a
        // call.
        return 212800000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return zze.zzb;
    }

    @Override
    public final IInterface createServiceInterface(final IBinder iBinder) {
        AppSetServiceProxy appSetServiceProxy;
        // A null binder yields a null interface. A local interface is reused only if it already is
        // an AppSetServiceProxy; otherwise a new proxy wraps the remote binder.
        if (iBinder == null) {
            appSetServiceProxy = null;
        } else {
            final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
            appSetServiceProxy = (AppSetServiceProxy)((queryLocalInterface instanceof AppSetServiceProxy) ? queryLocalInterface : new AppSetServiceProxy(iBinder));
        }
        return appSetServiceProxy;
    }
}
