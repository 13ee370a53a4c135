package pdf.merge.ui;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.tom_roush.pdfbox.multipdf.PDFMergerUtility;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.merge.PDFMergeLoadingActivity;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;

/**
 * Merges the PDFs listed in the activity's FileInfo list into one file at the destination path.
 */
public final class MergeLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PDFMergeLoadingActivity activity;

    public MergeLoadingCoroutine(PDFMergeLoadingActivity activity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new MergeLoadingCoroutine(this.activity, continuation2);
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance before running it.
        return ((MergeLoadingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body has no suspension point,
        // so it completes in one call.
        ResultKt.throwOnFailure(obj);
        PDFMergeLoadingActivity loadingActivity = this.activity;
        // The value of loadingAnimLazy is used here as the list of FileInfo to merge.
        ArrayList fileInfos = (ArrayList) loadingActivity.loadingAnimLazy.getValue();
        ArrayList files = new ArrayList(CollectionsKt.collectionSizeOrDefault(fileInfos, 10));
        Iterator it = fileInfos.iterator();
        while (it.hasNext()) {
            files.add(new File(((FileInfo) it.next()).getFilePath()));
        }
        // The value of statusTextLazy is used as the destination file path.
        File file = new File((String) loadingActivity.statusTextLazy.getValue());
        Object result;
        try {
            PDFMergerUtility pdfMerger = new PDFMergerUtility();
            pdfMerger.setDestinationFileName(file.getAbsolutePath());
            for (File source : (ArrayList<File>) files) {
                // A source that does not exist is reported on stderr and skipped, so the merge
                // goes on with the rest.
                if (source.exists()) {
                    FileInputStream stream = new FileInputStream(source);
                    pdfMerger.addSource(stream);
                    continue;
                }
                System.err.println("File does not exist: " + source.getAbsolutePath());
            }
            pdfMerger.mergeDocuments(MemoryUsageSetting.setupTempFileOnly());
            result = unit;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Throwable error = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        // A failure only prints its stack trace, and Unit is returned whether or not the merge
        // succeeded.
        if (error != null) {
            error.printStackTrace();
        }
        return unit;
    }
}
