/*
 * Runs a one-shot coroutine body for SplashActivity that ends the activity's progress animator and
 * returns without suspending. invoke builds a fresh instance through create and runs invokeSuspend
 * at once, so each launch works on its own instance holding the same activity.
 */
package app.launch;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;

import com.ixvoro.pdf.page.start.SplashActivity;

public final class SplashAnimationEndCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashActivity activity;

    public SplashAnimationEndCoroutine(SplashActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashAnimationEndCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SplashAnimationEndCoroutine coroutine = (SplashAnimationEndCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        coroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, so the animator is only
        // ended on a normal start.
        ResultKt.throwOnFailure(obj);
        this.activity.progressAnimator.end();
        return Unit.INSTANCE;
    }
}
