package app.docview.actions;

import functions.TwoArgCallback;

import concurrency.CoroutineScope;

import com.ixvoro.pdf.page.docview.DocViewActivity;

import core.UnitResult;

import continuations.Continuation2;

import loading.DocumentLoader;

import results.ResultUtils;

public final class OpenDocumentTask extends coroutines.SuspendBlock implements TwoArgCallback {
    public final DocViewActivity activity;
    public final String filePath;

    public OpenDocumentTask(DocViewActivity docViewActivity, String str, Continuation2 continuation) {
        super(2, continuation);
        this.activity = docViewActivity;
        this.filePath = str;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new OpenDocumentTask(this.activity, this.filePath, continuation);
    }

    @Override // functions.TwoArgCallback
    public final Object invoke(Object obj, Object obj2) {
        OpenDocumentTask openDocumentTask = (OpenDocumentTask) create((CoroutineScope) obj, (Continuation2) obj2);
        UnitResult unitResult = UnitResult.INSTANCE;
        openDocumentTask.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.checkResult(obj);
        int documentType = DocViewActivity.getDocumentType(this.activity);
        OpenDocumentAction openDocumentAction = new OpenDocumentAction(this.activity, 0);
        DocumentLoader.load(documentType, this.filePath, openDocumentAction);
        return UnitResult.INSTANCE;
    }
}
