// Stand-in for Firebase Cloud Messaging's internal service binding (what its broadcast processor calls when the
// message service cannot be started; the SDK is not served): no messaging service runs here, so the bind ends at
// once with the "not delivered" result 0.
package app.push;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class MessagingServiceBinder {
    public static Task<Integer> bind(Context context, Intent intent, boolean foreground) {
        return Tasks.forResult(0);
    }
}
