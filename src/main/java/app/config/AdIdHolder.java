package app.config;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class AdIdHolder {

    public static String advertisingId;

    static {
        advertisingId = "";
        // Loading this class starts the fetch; advertisingId reads as empty until that fetch
        // completes.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdIdFetchJob(2, null));
    }
}
