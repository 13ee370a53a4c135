/*
 * Coroutine body that checks $showToast and, when it is set, shows a short restore-failure Toast;
 * it calls no restore callback and never suspends.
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

public final class RestoreFailureToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $showToast;

    public RestoreFailureToastCoroutine(Continuation continuation) {
        super(2, continuation);
        // Every instance has $showToast false, because create also builds instances through this
        // constructor, so invokeSuspend only checks for a failed result and returns Unit.
        this.$showToast = false;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreFailureToastCoroutine(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((RestoreFailureToastCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure the coroutine was resumed with.
        ResultKt.throwOnFailure($result);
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
