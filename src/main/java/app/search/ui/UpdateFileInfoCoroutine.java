/*
 * Coroutine body that saves one FileInfo through DataBaseManager.update and completes with Unit
 * without suspending. create passes the held FileInfo to a fresh instance for each start, and
 * invoke runs that instance at once, so one object can be launched more than once.
 */
package app.search.ui;

import kotlinx.coroutines.CoroutineScope;

import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UpdateFileInfoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FileInfo info;

    public UpdateFileInfoCoroutine(final FileInfo info, final Continuation continuation) {
        super(2, continuation);
        this.info = info;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new UpdateFileInfoCoroutine(this.info, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UpdateFileInfoCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before the update, so the database is not
        // touched after a failure.
        ResultKt.throwOnFailure(o);
        DataBaseManager.INSTANCE.update(this.info);
        return Unit.INSTANCE;
    }
}
