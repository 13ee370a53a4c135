package app.launch;

import app.continuations.Continuation;
import app.coroutineimpl.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.functions.TwoArgCallback;

import app.suspension.CoroutineSuspendState;
import app.core.UnitResult;
import app.results.ResultUtils;

import com.ixvoro.pdf.page.start.SplashActivity;

public final class SplashAnimationEndCoroutine extends SuspendLambda implements TwoArgCallback {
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
        UnitResult unitResult = UnitResult.value;
        coroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendState suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        this.activity.progressAnimator.end();
        return UnitResult.value;
    }
}
