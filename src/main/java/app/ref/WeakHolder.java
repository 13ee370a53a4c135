/*
 * A plain weak reference that adds no behaviour to WeakReference.
 */
package app.ref;

import java.lang.ref.WeakReference;

public final class WeakHolder extends WeakReference {
    public WeakHolder(Object referent) {
        super(referent);
    }
}
