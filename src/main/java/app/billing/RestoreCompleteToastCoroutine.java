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
 * Launched from onPurchasesQueried on the main dispatcher after a successful query. Toasts must be
 * shown from a thread with a Looper.
 */
public final class RestoreCompleteToastCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final boolean $showToast;

    public RestoreCompleteToastCoroutine(boolean z, Continuation2 continuation) {
        super(2, continuation);
        this.$showToast = z;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Carries the flag into the fresh instance, so each launch honours the same setting.
        return new RestoreCompleteToastCoroutine(this.$showToast, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RestoreCompleteToastCoroutine) create((CoroutineScope) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        // The body has no suspension point and completes in a single step.
        ResultUtils.throwOnFailure($result);
        if (this.$showToast) {
            Application application = BillingManager.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Toast.makeText(application, "Restore Complete.", 0).show();
        }
        return Unit.INSTANCE;
    }
}
