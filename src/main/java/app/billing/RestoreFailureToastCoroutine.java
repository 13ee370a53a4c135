package app.billing;

import android.app.Application;
import android.widget.Toast;

import continuation.Continuation2;

import coroutines.CoroutineScope;

import functions.SuspendFunction2;

import D8.Intrinsics;

import intrinsics.CoroutineSuspendState;

import result.ResultUtils;

import suspend.SuspendLambda;

import unit.Unit;

/**
 * The only constructor sets $showToast to false. invokeSuspend therefore never shows the toast and
 * just returns Unit.
 */
public final class RestoreFailureToastCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final boolean $showToast;

    public RestoreFailureToastCoroutine(Continuation2 continuation) {
        super(2, continuation);
        this.$showToast = false;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // create keeps the same fixed flag, so every launch behaves identically.
        return new RestoreFailureToastCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RestoreFailureToastCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultUtils.throwOnFailure($result);
        if (this.$showToast) {
            Application application = BillingManager.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Toast.makeText(application, "Restore fail. Please try again later", 0).show();
        }
        return Unit.INSTANCE;
    }
}
