/*
 * A coroutine body that writes one FileInfo to the database through DataBaseManager.update;
 * RenameFileAction launches it after a successful rename. It has no suspension point, so it
 * finishes in one step once started.
 */
package app.filelist;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;

public final class UpdateFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FileInfo fileInfo;

    public UpdateFileCoroutine(FileInfo fileInfo, Continuation continuation) {
        super (2, continuation);
        this.fileInfo = fileInfo;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance bound to its continuation, carrying the same FileInfo.
        return new UpdateFileCoroutine(this.fileInfo, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UpdateFileCoroutine updateFileCoroutine = (UpdateFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the resumed value and returns Unit, since the body
        // never suspends.
        updateFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure, before the database is touched.
        ResultKt.throwOnFailure(obj);
        DataBaseManager.INSTANCE.update(this.fileInfo);
        return Unit.INSTANCE;
    }
}
