package callbacks;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The application's SDK callbacks, by kind: 10 Adjust's attribution change, 17 the FCM token
 * request. Both only report what arrived.
 */
public final class CallbackAdapter implements OnAttributionChangedListener, OnCompleteListener<String> {
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        Log.d("adjust", "attribution changed: " + attribution);
    }

    @Override
    public void onComplete(Task<String> task) {
        if (task.isSuccessful()) {
            Log.d("fcm_token", "token: " + task.getResult());
        } else {
            Log.d("fcm_token", "no token", task.getException());
        }
    }
}
