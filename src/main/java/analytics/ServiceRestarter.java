/*
 * Restarts the app's background pieces in a fixed order, but only once notification permission is
 * granted. It cancels a job, starts the resident service, initializes the process and its
 * components, and registers the API result receiver. Last, it records in preferences that the
 * service is running. Without the permission the call does nothing, and the running flag is left
 * as it was.
 */
package analytics;

import android.content.BroadcastReceiver;
import android.content.Context;

import app.notify.NotifyHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import app.ui.click.ImportCompleteHelper;

import scheduling.ResidentJobScheduler;
import kotlin.jvm.internal.Intrinsics;
import prefs.PreferenceStore;
import process.ProcessInitializer;
import receivers.ApiResultHandler;
import startup.ComponentStarter;

public final class ServiceRestarter {

    public static final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public static void restartServices(Context context, boolean reregisterReceiver) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotifyHelper.INSTANCE.getClass();
        if (NotifyHelper.INSTANCE.hasNotificationPermission()) {
            ResidentJobScheduler.cancel(context);
            ImportCompleteHelper.startResidentService(false);
            ProcessInitializer.initialize(context);
            ComponentStarter.start(context);
            // When reregistering, any receiver still held is first removed from the application
            // context and the field cleared, so register does not stack a second registration and
            // a later call does not unregister it twice.
            if (reregisterReceiver) {
                BroadcastReceiver broadcastReceiver = ApiResultHandler.receiver;
                if (broadcastReceiver != null) {
                    context.getApplicationContext().unregisterReceiver(broadcastReceiver);
                    ApiResultHandler.receiver = null;
                }
                ApiResultHandler.register(context);
            } else {
                ApiResultHandler.register(context);
            }
            PreferenceStore.setServiceRunningFlag(context, true);
        }
    }
}
