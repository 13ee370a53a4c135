/*
 * Coroutine body that takes a list of FileInfo records, keeps the ones whose type is PDF, sorts
 * them by the sort type stored in the split activity's preference and gives the result to the
 * activity's file list adapter. It then shows the clear button and the empty-state text when
 * nothing is left, and hides both otherwise. invoke builds a fresh copy bound to the list through
 * create and runs it at once. The body has no suspension points, so it finishes in that single
 * call.
 */
package app.split.ui;

import app.binding.SearchPanelLegacyBaseBinding;

import app.filewatch.FileType;
import app.filewatch.FileUtils;

import app.pdf.helper.ActivityCompanion;

import app.ui.FileInfoAdapter;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.split.PDFSplitActivity;

import ui.SortType;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;

public final class PdfListFilterTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the list passed to create; invokeSuspend reads it once.
     */
    public Object L$0;
    public final PDFSplitActivity this$0;

    public PdfListFilterTask(PDFSplitActivity pDFSplitActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pDFSplitActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps L$0 separate for each list; the body's result is dropped
        // and Unit returned.
        PdfListFilterTask pdfListFilterTask = (PdfListFilterTask) create((List) obj, (Continuation) obj2);
        pdfListFilterTask.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        PdfListFilterTask pdfListFilterTask = new PdfListFilterTask(this.this$0, continuation2);
        pdfListFilterTask.L$0 = obj;
        return pdfListFilterTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, so this throws only when the body is resumed with a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        // keep only the PDF files of the list
        ArrayList pdfFiles = new ArrayList();
        // Every element must be a FileInfo, or the cast fails.
        for (Object file : (List) this.L$0) {
            if (((FileInfo) file).getFileType() == FileType.PDF) {
                pdfFiles.add(file);
            }
        }
        ActivityCompanion activityCompanion = PDFSplitActivity.SPLIT_FACTORY;
        final PDFSplitActivity pDFSplitActivity = this.this$0;
        pDFSplitActivity.getClass();
        KProperty property = PDFSplitActivity.SORT_PROPERTIES[0];
        // The stored string must match a SortType constant name exactly, or valueOf throws
        // IllegalArgumentException.
        List sortFiles = FileUtils.sortFiles(pdfFiles, SortType.valueOf((String) pDFSplitActivity.sortTypePref.getValue(pDFSplitActivity, property)));
        ((FileInfoAdapter) pDFSplitActivity.adapterLazy.getValue()).setItems(sortFiles);
        // 0 is View.VISIBLE and 8 is View.GONE: with no PDFs both views appear, otherwise both are
        // hidden.
        if (sortFiles.isEmpty()) {
            ((SearchPanelLegacyBaseBinding) pDFSplitActivity.getBinding()).clearButton.setVisibility(0);
            ((SearchPanelLegacyBaseBinding) pDFSplitActivity.getBinding()).emptyText.setVisibility(0);
        } else {
            ((SearchPanelLegacyBaseBinding) pDFSplitActivity.getBinding()).clearButton.setVisibility(8);
            ((SearchPanelLegacyBaseBinding) pDFSplitActivity.getBinding()).emptyText.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
