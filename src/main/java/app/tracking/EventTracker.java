package app.tracking;

import android.os.Bundle;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import kotlin.jvm.functions.Function1;

/**
 * Sends an Adjust event by its token. The optional block fills a Bundle whose entries go along as the
 * event's callback parameters.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String token, Function1<? super Bundle, ?> callbackParameters) {
        AdjustEvent event = new AdjustEvent(token);
        if (callbackParameters != null) {
            Bundle bundle = new Bundle();
            callbackParameters.invoke(bundle);
            for (String key : bundle.keySet()) {
                event.addCallbackParameter(key, String.valueOf(bundle.get(key)));
            }
        }
        Adjust.trackEvent(event);
    }
}
