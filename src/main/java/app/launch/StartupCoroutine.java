package app.launch;

import app.continuations.Continuation;
import app.coroutineimpl.SuspendLambda;
import app.coroutines.CoroutineScope;
import app.functions.TwoArgCallback;

import app.ads.AdManager;
import app.ads.AdPlace;

import app.suspension.CoroutineSuspendState;
import app.core.UnitResult;
import app.results.ResultUtils;

public final class StartupCoroutine extends SuspendLambda implements TwoArgCallback {
    public StartupCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartupCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StartupCoroutine coroutine = (StartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        UnitResult unitResult = UnitResult.value;
        coroutine.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSuspendState suspended = CoroutineSuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        AdManager.preload(AdManager.INSTANCE, new AdPlace[0]);
        return UnitResult.value;
    }
}
