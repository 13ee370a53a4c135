/*
 * Runs one of three jobs chosen by type, reading its untyped fields by casting them to what that
 * type expects. Type 0 updates the session's active key and screen event on the worker thread.
 * Type 1 forwards values to an EventForwarder. Any other type logs a screen view through a
 * ScreenTracker. Passing objects of the wrong class for the chosen type fails with a
 * ClassCastException at run time.
 */
package app.audience;

import android.os.Bundle;

public final class GenericTask implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object target;
    public final Object third;
    public final long timestamp;

    public GenericTask(Object target, Object first, Object second, Object third, long timestamp, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
        this.timestamp = timestamp;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                String newKey = (String) this.second;
                AppHolder appHolder = (AppHolder) this.target;
                String name = (String) this.first;
                // With no name, only the key may change, and only if no key is active or the same
                // key is given.
                if (name == null) {
                    SessionContext sessionContext = appHolder.session;
                    sessionContext.worker().checkOnWorkerThread();
                    String currentKey = sessionContext.activeKey;
                    // For example, an active key "a" with a new key "b" leaves both the key and
                    // the event unchanged.
                    if (currentKey == null || currentKey.equals(newKey)) {
                        sessionContext.activeKey = newKey;
                        sessionContext.activeEvent = null;
                        return;
                    }
                    return;
                }
                String label = (String) this.third;
                ScreenEvent screenEvent = new ScreenEvent(label, name, this.timestamp);
                SessionContext sessionContext2 = appHolder.session;
                sessionContext2.worker().checkOnWorkerThread();
                String previousKey = sessionContext2.activeKey;
                if (previousKey != null) {
                    previousKey.equals(newKey);
                }
                // When a name is given, the key and event are replaced whatever the previous key
                // was.
                sessionContext2.activeKey = newKey;
                sessionContext2.activeEvent = screenEvent;
                return;
            case 1:
                EventForwarder eventForwarder = (EventForwarder) this.target;
                // The forwarder receives the timestamp first and third as an untyped value,
                // followed by first and second as strings.
                eventForwarder.forward(this.timestamp, this.third, (String) this.first, (String) this.second);
                return;
            default:
                Bundle bundle = (Bundle) this.first;
                // Both screen keys are removed from the caller's bundle before it is copied into
                // the screen_view event, so the caller sees them gone. A null bundle is passed on
                // as is.
                if (bundle != null) {
                    bundle.remove("screen_name");
                    bundle.remove("screen_class");
                }
                ScreenTracker screenTracker = (ScreenTracker) this.target;
                screenTracker.logScreenView((ScreenEvent) this.second, (ScreenEvent) this.third, this.timestamp, true, screenTracker.utils().copyEventBundle("screen_view", bundle, null, false));
                return;
        }
    }
}
