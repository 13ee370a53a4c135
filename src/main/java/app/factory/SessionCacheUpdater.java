/*
 * Suspend lambda that sets or removes one preferences key and then writes the preferences back
 * through SessionCacheStore. create copies the value, key and store into a new instance bound to
 * the given preferences object. invoke runs that copy once, synchronously, and returns Unit.
 */
package app.factory;

import continuation.Continuation;
import functions.SuspendFunction2;
import D8.Intrinsics;
import core.Unit;
import intrinsics.CoroutineSuspendState;
import coroutines.SuspendLambda;
import results.ResultUtils;
import preferences.Key;
import preferences.MutablePreferences;

public final class SessionCacheUpdater extends SuspendLambda implements SuspendFunction2 {
    /**
     * Set only on copies made by create; invokeSuspend casts it to MutablePreferences.
     */
    public Object dataStore;
    public final Key key;
    public final SessionCacheStore updater;
    public final Object value;

    public SessionCacheUpdater(Object value, Key key, SessionCacheStore updater, Continuation completion) {
        super(2, completion);
        this.value = value;
        this.key = key;
        this.updater = updater;
    }

    @Override
    public final Continuation create(Object dataStore, Continuation completion) {
        Key key = this.key;
        SessionCacheStore updater = this.updater;
        SessionCacheUpdater copy = new SessionCacheUpdater(this.value, key, updater, completion);
        copy.dataStore = dataStore;
        return copy;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        Continuation continuation = (Continuation) completion;
        SessionCacheUpdater updaterCopy = (SessionCacheUpdater) this.create(((MutablePreferences) preferences), continuation);
        Unit unit = Unit.INSTANCE;
        updaterCopy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendState suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        MutablePreferences mutablePreferences = (MutablePreferences) this.dataStore;
        Key key = this.key;
        Object obj = this.value;
        // A non-null value is stored under key; a null value removes key, so passing null clears
        // the entry instead of storing null.
        if (obj != null) {
            // getClass() throws NullPointerException if dataStore was never set, before any key is
            // touched.
            mutablePreferences.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            mutablePreferences.set(key, obj);
        } else {
            mutablePreferences.getClass();
            Intrinsics.checkNotNullParameter(key, "key");
            // Removal edits the backing preferences map directly, so checkMutable runs first.
            mutablePreferences.checkMutable();
            mutablePreferences.preferences.remove(key);
        }

        // The write runs after either branch, so the store receives the preferences whether the
        // key was set or removed.
        SessionCacheStore.write(updater, mutablePreferences);
        return Unit.INSTANCE;
    }
}
