/*
 * Coroutine body with the same export flow as OpenDocumentTask: it reads an int from
 * DocViewActivity.getIntActionValue and hands it, the stored path and a callback to
 * PdfTools.exportBitmapsToPdf. The only difference is the callback, an OpenDocumentAction of kind
 * 2, which also passes each requested int to the activity's getBitmapActionValue.
 */
package app.docview.actions;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import com.ixvoro.pdf.page.docview.DocViewActivity;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.config.PdfTools;

import kotlin.ResultKt;

public final class OpenPendingDocumentTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final DocViewActivity activity;
    public final String filePath;

    public OpenPendingDocumentTask(DocViewActivity docViewActivity, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = docViewActivity;
        this.filePath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Coroutine builders call this to get an instance tied to a new continuation; the activity
        // and path carry over unchanged.
        return new OpenPendingDocumentTask(this.activity, this.filePath, continuation);
    }

    @Override // functions.TwoArgCallback
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a new instance, resuming it with Unit, and always reports Unit
        // to the caller.
        OpenPendingDocumentTask openPendingDocumentTask = (OpenPendingDocumentTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitResult = Unit.INSTANCE;
        openPendingDocumentTask.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is thrown here, so the export never runs in that case.
        ResultKt.throwOnFailure(obj);
        int documentType = DocViewActivity.getIntActionValue(this.activity);
        OpenDocumentAction openDocumentAction = new OpenDocumentAction(this.activity, 2);
        PdfTools.INSTANCE.exportBitmapsToPdf(documentType, this.filePath, openDocumentAction);
        return Unit.INSTANCE;
    }
}
