package app.search.ui;

import M8.CoroutineScope;

import com.ixvoro.pdf.local.database.DataBaseManager;
import com.ixvoro.pdf.local.database.FileInfo;

import C8.TwoArgCallback;
import t8.CoroutineContinuation;
import u8.CoroutineSuspendState;
import v8.SuspendLambdaBase;
import z.ResultUtils;
import p8.UnitResult;

public final class UpdateFileInfoCoroutine extends SuspendLambdaBase implements TwoArgCallback {

    public final FileInfo info;

    public UpdateFileInfoCoroutine(final FileInfo info, final CoroutineContinuation continuation) {
        super(2, continuation);
        this.info = info;
    }

    @Override
    public final CoroutineContinuation create(final Object o, final CoroutineContinuation continuation) {
        return new UpdateFileInfoCoroutine(this.info, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((UpdateFileInfoCoroutine) this.create((CoroutineScope) o, (CoroutineContinuation) o2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSuspendState coroutine_SUSPENDED = CoroutineSuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(o);
        DataBaseManager.INSTANCE.update(this.info);
        return UnitResult.INSTANCE;
    }
}
