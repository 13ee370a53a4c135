package app.tracking;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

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

    /** track under the other name the callers use. */
    public static void sendEventTracking(String token, Function1<? super Bundle, ?> callbackParameters) {
        track(token, callbackParameters);
    }

    public static void trackEvent(String token, Function1<? super Bundle, ?> callbackParameters) {
        track(token, callbackParameters);
    }

    public static void logEvent(String token, Function1<? super Bundle, ?> callbackParameters) {
        track(token, callbackParameters);
    }

    public static void logButton(String token, Function1<? super Bundle, ?> callbackParameters) {
        track(token, callbackParameters);
    }

    private static int lastClickedViewId = View.NO_ID;
    private static long lastClickTime;

    /** True when the same view was clicked less than 500 ms before; every call counts as a click. */
    public static boolean isFastClick(View view) {
        long now = SystemClock.elapsedRealtime();
        boolean fast = view.getId() == lastClickedViewId && now - lastClickTime < 500;
        lastClickedViewId = view.getId();
        lastClickTime = now;
        return fast;
    }
}
