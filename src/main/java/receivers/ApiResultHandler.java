package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.notify.NotifyHelper;

/**
 * The screen-unlock receiver of the resident notifications: on USER_PRESENT it shows the unlock
 * notification (NotifyHelper.showUnlockScreenNotification). register keeps it in receiver; ServiceRestarter unregisters
 * it before registering again.
 */
public final class ApiResultHandler {
    public static BroadcastReceiver receiver;

    public static void register(Context context) {
        BroadcastReceiver unlockReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                    NotifyHelper.INSTANCE.showUnlockScreenNotification(ctx.getApplicationContext());
                }
            }
        };
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        if (Build.VERSION.SDK_INT >= 33) {
            context.getApplicationContext().registerReceiver(unlockReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(unlockReceiver, filter);
        }
        receiver = unlockReceiver;
    }
}
