/*
 * Google Play services client for the App Set ID. The static initializer builds the AppSet.API
 * descriptor, and the constructor passes it to ApiClient along with empty options and
 * MainThreadHelper. getAppSetIdInfo first checks that services at version 212800000 or newer are
 * available. It then submits a task call that requires feature zze.zza and carries call id 27601;
 * when the check fails, it returns an already failed task instead.
 */
package app.appset;

import android.content.Context;

import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.zze;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import api.ApiClient;
import app.playservices.connect.MainThreadHelper;
import api.NoApiOptions;
import api.StatusException;
import builder.ClientBuilder;
import calls.TaskCall;
import common.ApiAvailability;
import common.ApiFeature;
import descriptor.ApiDescriptor;
import app.ui.click.ImportCompleteHelper;

public final class AppSetIdClientImpl extends ApiClient implements AppSetIdClient {
    public static final ApiDescriptor API;
    public final Context context;
    public final ApiAvailability availabilityClient;

    public AppSetIdClientImpl(final Context context, final ApiAvailability availabilityClient) {
        super(context, AppSetIdClientImpl.API, NoApiOptions.INSTANCE, MainThreadHelper.INSTANCE);
        this.context = context;
        this.availabilityClient = availabilityClient;
    }

    @Override
    public final Task getAppSetIdInfo() {
        // Only a check result of 0 goes ahead; 212800000 matches the minimum version that
        // AppSetServiceClient declares.
        if (this.availabilityClient.checkAvailability(this.context, 212800000) == 0) {
            final TaskCall callBuilder = new TaskCall(3);
            callBuilder.features = new ApiFeature[] { zze.zza };
            callBuilder.remoteCall = new ImportCompleteHelper();
            callBuilder.autoResolve = false;
            callBuilder.callId = 27601;
            final int callId = callBuilder.callId;
            // The configured builder is copied into a new TaskCall that carries its features, its
            // disabled auto-resolve flag and its call id, and that call is passed to submitCall
            // with first argument 0.
            return this.submitCall(0, new TaskCall(callBuilder, (ApiFeature[])callBuilder.features, callBuilder.autoResolve, callId));
        }
        // If services are missing or too old, the Task is returned already failed with status code
        // 17, and no connection is attempted.
        return Tasks.forException((Exception)new StatusException(new Status(17, null, null, null)));
    }

    static {
        final ImportCompleteHelper importCompleteHelper = new ImportCompleteHelper();
        final ClientBuilder clientBuilder = new ClientBuilder(3);
        // The static initializer runs before any constructor, so API is already set when the
        // constructor hands it to super().
        API = new ApiDescriptor("AppSet.API", clientBuilder, importCompleteHelper);
    }
}
