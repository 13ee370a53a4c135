package app.billing;

import android.app.Application;
import android.widget.Toast;

import app.billing2.RestoreCallback;

import continuation.Continuation2;

import coroutines.CoroutineScope;

import functions.SuspendFunction2;

import D8.Intrinsics;

import intrinsics.CoroutineSuspendState;

import result.ResultUtils;

import suspend.SuspendLambda;

import unit.Unit;

/**
 * Failure path of a purchase-history query. The callback is always notified, whether or not the
 * toast is shown.
 */
public final class RestoreFailureCallbackCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final boolean $showToast;
    public final RestoreCallback $callback;

    public RestoreFailureCallbackCoroutine(boolean z, RestoreCallback callback, Continuation2 continuation) {
        super(2, continuation);
        this.$showToast = z;
        this.$callback = callback;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The callback and the flag are copied into each new instance, so relaunching reports to
        // the same callback.
        return new RestoreFailureCallbackCoroutine(this.$showToast, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RestoreFailureCallbackCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure($result);
        if (this.$showToast) {
            Application application = BillingManager.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Toast.makeText(application, "Restore fail. Please try again later", 0).show();
        }
        // A last argument of FALSE marks a failed query. An empty but successful history passes
        // TRUE instead.
        this.$callback.onResult(Boolean.FALSE, null, null, null, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
