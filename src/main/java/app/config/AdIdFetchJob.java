package app.config;

import M8.x;

import android.content.Context;

import com.ixvoro.pdf.AppApplication;
import com.bumptech.glide.c_2;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Coroutine body that fills AdIdHolder.advertisingId from the advertising id client.
 */
public final class AdIdFetchJob extends v8.h implements C8.p_2 {
    @Override
    public final t8.e_2 create(Object obj, t8.e_2 continuation) {
        return new AdIdFetchJob(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AdIdFetchJob) create((x) obj, (t8.e_2) obj2)).invokeSuspend(p8.n_2.a);
        return p8.n_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        u8.a_2 suspended = u8.a_2.COROUTINE_SUSPENDED;
        z.c_2.A(result);
        // Fetches the advertising id once, when Google Play services are available
        if (AdIdHolder.advertisingId.length() <= 0) {
            g4.e_2 instance = g4.d_2.d;
            Context appContext = AppApplication.appContext;
            // Only an availability result of 0 proceeds; any other result leaves the id empty.
            if(instance.c(c_2.e(), g4.e_2.a) == 0){
                try {
                    // getAdvertisingIdInfo blocks and refuses to run on the main thread.
                    AdvertisingIdClient.Info id = AdvertisingIdClient.getAdvertisingIdInfo(c_2.e());
                    D8.i.e(id, "getAdvertisingIdInfo(...)");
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
        return p8.n_2.a;
    }

    public AdIdFetchJob(int i, t8.e_2 continuation) {
        super(i, continuation);
    }
}
