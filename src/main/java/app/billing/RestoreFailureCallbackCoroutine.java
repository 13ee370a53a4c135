/*
 * Coroutine body launched by PurchaseHistoryHandler when the purchase query fails. On the main
 * dispatcher it optionally shows a short failure Toast, then reports FALSE to the restore callback
 * with the finished argument FALSE. With no suspension points, it finishes in a single
 * invokeSuspend call.
 */
package app.billing;

import android.app.Application;
import android.widget.Toast;

import app.billing2.RestoreCallback;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class RestoreFailureCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $showToast;
    public final RestoreCallback $callback;

    public RestoreFailureCallbackCoroutine(boolean z, RestoreCallback callback, Continuation continuation) {
        super(2, continuation);
        this.$showToast = z;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries both $showToast and $callback into the new instance, so the launched copy
        // reports to the same callback.
        return new RestoreFailureCallbackCoroutine(this.$showToast, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RestoreFailureCallbackCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        if (this.$showToast) {
            Application application = BillingManager.application;
            // If a Toast is requested while application is unset, the exception is thrown here and
            // the callback below is not reached.
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Toast.makeText(application, "Restore fail. Please try again later", 0).show();
        }
        // finished is FALSE here, unlike the empty-result case in PurchaseHistoryHandler, which
        // passes TRUE.
        this.$callback.onResult(Boolean.FALSE, null, null, null, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
