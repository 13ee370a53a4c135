/*
 * Two-argument suspend lambda that logs a failed remote-config fetch. invoke uses create to build
 * a fresh copy holding the message, then runs that copy at once without suspending.
 */
package app.factory;

import android.util.Log;

import continuation.Continuation;
import functions.SuspendFunction2;
import core.Unit;
import intrinsics.CoroutineSuspendState;
import coroutines.SuspendLambda;
import results.ResultUtils;

public final class RemoteConfigFailureLogger extends SuspendLambda implements SuspendFunction2 {
    public Object errorMessage;

    public RemoteConfigFailureLogger(int integer, Continuation continuation) {
        super(integer, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RemoteConfigFailureLogger logger = new RemoteConfigFailureLogger(2, completion);
        logger.errorMessage = value;
        return logger;
    }

    /**
     * message must be a String, or the cast throws ClassCastException; the return value of
     * invokeSuspend is discarded and Unit is returned.
     */
    @Override
    public final Object invoke(Object message, Object continuation) {
        Continuation completion = (Continuation) continuation;
        RemoteConfigFailureLogger logger = (RemoteConfigFailureLogger) this.create((String) message, completion);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendState suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        // A null message prints as "null" through string concatenation.
        Log.e("SessionConfigFetcher", "Error failing to fetch the remote configs: " + (String) this.errorMessage);
        return Unit.INSTANCE;
    }
}
