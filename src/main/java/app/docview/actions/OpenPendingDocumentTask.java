package app.docview.actions;

import functions.TwoArgCallback;

import concurrency.CoroutineScope;

import com.ixvoro.pdf.page.docview.DocViewActivity;

import core.UnitResult;

import continuations.Continuation2;

import loading.DocumentLoader;

import results.ResultUtils;

public final class OpenPendingDocumentTask extends coroutines.SuspendBlock implements TwoArgCallback {
    public final DocViewActivity activity;
    public final String filePath;

    public OpenPendingDocumentTask(DocViewActivity docViewActivity, String str, Continuation2 continuation) {
        super(2, continuation);
        this.activity = docViewActivity;
        this.filePath = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new OpenPendingDocumentTask(this.activity, this.filePath, continuation);
    }

    @Override // functions.TwoArgCallback
    public final Object invoke(Object obj, Object obj2) {
        OpenPendingDocumentTask openPendingDocumentTask = (OpenPendingDocumentTask) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitResult unitResult = UnitResult.INSTANCE;
        openPendingDocumentTask.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.checkResult(obj);
        int documentType = DocViewActivity.getDocumentType(this.activity);
        OpenDocumentAction openDocumentAction = new OpenDocumentAction(this.activity, 2);
        DocumentLoader.load(documentType, this.filePath, openDocumentAction);
        return UnitResult.INSTANCE;
    }
}
