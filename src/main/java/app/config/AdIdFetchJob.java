package app.config;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import android.content.Context;

import com.ixvoro.pdf.AppApplication;
import com.bumptech.glide.c_2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Coroutine body that fills AdIdHolder.advertisingId from the advertising id client.
 */
public final class AdIdFetchJob extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdIdFetchJob(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AdIdFetchJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Fetches the advertising id once, when Google Play services are available
        if (AdIdHolder.advertisingId.length() <= 0) {
            GoogleApiAvailabilityLight instance = GoogleApiAvailabilityLight.getInstance();
            Context appContext = AppApplication.appContext;
            // Only an availability result of 0 proceeds; any other result leaves the id empty.
            if(instance.isGooglePlayServicesAvailable(c_2.e(), GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == 0){
                try {
                    // getAdvertisingIdInfo blocks and refuses to run on the main thread.
                    AdvertisingIdClient.Info id = AdvertisingIdClient.getAdvertisingIdInfo(c_2.e());
                    Intrinsics.checkNotNullExpressionValue(id, "getAdvertisingIdInfo(...)");
                    String advertisingId = id.getId();
                    // A null id is stored as empty, so advertisingId never becomes null here.
                    if (advertisingId == null) {
                        advertisingId = "";
                    }
                    AdIdHolder.advertisingId = advertisingId;
                    id.getId();

                } catch (Exception e) {
                    // Any failure is only logged, and the id stays empty.
                    e.printStackTrace();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public AdIdFetchJob(int i, Continuation continuation) {
        super(i, continuation);
    }
}
