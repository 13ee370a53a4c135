package pdf.merge.ui;

import functions.SuspendFunction2;

import coroutines.CoroutineScope;

import continuation.Continuation2;

import suspension.CoroutineSuspendState;

import suspending.SuspendLambda;

import merging.PdfMerger;

import options.MergeOptions;

import collections.CollectionsKt;

import results.ResultUtils;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.merge.PDFMergeLoadingActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;

import base.Result;
import base.Unit;

/**
 * Merges the PDFs listed in the activity's FileInfo list into one file at the destination path.
 */
public final class MergeLoadingCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final PDFMergeLoadingActivity activity;

    public MergeLoadingCoroutine(PDFMergeLoadingActivity activity, Continuation2 continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new MergeLoadingCoroutine(this.activity, continuation2);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance before running it.
        return ((MergeLoadingCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSuspendState coroutineSuspendState = CoroutineSuspendState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so it completes in one call.
        ResultUtils.throwOnFailure(obj);
        PDFMergeLoadingActivity loadingActivity = this.activity;
        // The value of loadingAnimLazy is used here as the list of FileInfo to merge.
        ArrayList fileInfos = (ArrayList) loadingActivity.loadingAnimLazy.getValue();
        ArrayList files = new ArrayList(CollectionsKt.collectionSizeOf(fileInfos));
        Iterator it = fileInfos.iterator();
        while (it.hasNext()) {
            files.add(new File(((FileInfo) it.next()).getFilePath()));
        }
        // The value of statusTextLazy is used as the destination file path.
        File file = new File((String) loadingActivity.statusTextLazy.getValue());
        Object result;
        try {
            PdfMerger pdfMerger = new PdfMerger();
            pdfMerger.destinationPath = file.getAbsolutePath();
            for (File source : (ArrayList<File>) files) {
                // A source that does not exist is reported on stderr and skipped, so the merge
                // goes on with the rest.
                if (source.exists()) {
                    FileInputStream stream = new FileInputStream(source);
                    ((ArrayList) pdfMerger.sources).add(stream);
                    continue;
                }
                System.err.println("File does not exist: " + source.getAbsolutePath());
            }
            pdfMerger.merge(new MergeOptions(false, true, 0L, -1L));
            result = unit;
        } catch (Throwable th) {
            result = ResultUtils.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(result);
        // A failure only prints its stack trace, and Unit is returned whether or not the merge
        // succeeded.
        if (error != null) {
            error.printStackTrace();
        }
        return unit;
    }
}
