/*
 * Coroutine body launched by PurchaseHistoryHandler after a successful purchase query; it shows a
 * short "Restore Complete." Toast when $showToast is set and otherwise does nothing. It has no
 * suspension points, so invokeSuspend runs to the end in one step.
 */
package app.billing;

import android.app.Application;
import android.widget.Toast;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class RestoreCompleteToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $showToast;

    public RestoreCompleteToastCoroutine(boolean z, Continuation continuation) {
        super(2, continuation);
        this.$showToast = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies $showToast into a fresh instance bound to the given continuation, which is the
        // instance that actually runs.
        return new RestoreCompleteToastCoroutine(this.$showToast, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RestoreCompleteToastCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure($result);
        if (this.$showToast) {
            Application application = BillingManager.application;
            // application must be assigned before a Toast is requested, or this throws.
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Toast.makeText(application, "Restore Complete.", 0).show();
        }
        return Unit.INSTANCE;
    }
}
