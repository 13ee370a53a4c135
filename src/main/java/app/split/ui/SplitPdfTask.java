/*
 * Runs the split for the loading activity. It reads the activity's SplitItem list from
 * adapterLazy, the source FileInfo from viewsLazy, and a string from fileInfoLazy that is passed
 * to PDFBox as the load password. The source is reloaded in main memory once for each item, and
 * each item runs in its own try block, so a failure is printed and the loop moves on. There are no
 * suspension points; the body returns Unit after the last item, or null when adapterLazy yields no
 * list.
 */
package app.split.ui;

import kotlinx.coroutines.CoroutineScope;

import android.os.Environment;

import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.local.model.SplitItem;
import com.ixvoro.pdf.page.split.PDFSplitLoadingActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import com.tom_roush.pdfbox.io.MemoryUsageSetting;

import com.tom_roush.pdfbox.cos.COSName;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * For each split item, writes its selected pages of the source PDF into Documents/AIPDFReader
 * under the item's name. It then records each output path that was written in the activity.
 */
public final class SplitPdfTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the inputs through its lazy values and receives each output path in splitItems.
     */
    public final PDFSplitLoadingActivity this$0;

    public SplitPdfTask(PDFSplitLoadingActivity pDFSplitLoadingActivity, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pDFSplitLoadingActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs the body directly, returning its result.
        return ((SplitPdfTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SplitPdfTask(this.this$0, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        final PDFSplitLoadingActivity pDFSplitLoadingActivity = this.this$0;
        ArrayList arrayList = (ArrayList) pDFSplitLoadingActivity.adapterLazy.getValue();
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                SplitItem splitItem = (SplitItem) it.next();
                // The output folder is worked out again for every item; mkdirs also creates any
                // missing parent folders.
                File documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
                File file = new File(documentsDir, "AIPDFReader");
                if (!file.exists()) {
                    file.mkdirs();
                }
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                // The item name is used as given, with no extension added, and FileOutputStream
                // replaces any existing file of that name.
                File file2 = new File(absolutePath + "/" + splitItem.getName());
                FileInfo fileInfo = (FileInfo) pDFSplitLoadingActivity.viewsLazy.getValue();
                String filePath = fileInfo != null ? fileInfo.getFilePath() : null;
                // A missing FileInfo or path throws NullPointerException here, outside the
                // per-item try, which ends the whole loop instead of skipping one item.
                Intrinsics.checkNotNull(filePath);
                File file3 = new File(filePath);
                List<Integer> selectPages = splitItem.getSelectPages();
                String str = (String) pDFSplitLoadingActivity.fileInfoLazy.getValue();
                Intrinsics.checkNotNullParameter(selectPages, "pageIndex");
                // copy the selected pages of the source document into a new document
                try {
                    PDDocument document;
                    // The input stream is closed as soon as loading finishes, before any page is
                    // copied.
                    try (FileInputStream fileInputStream = new FileInputStream(file3)) {
                        document = PDDocument.load(fileInputStream, str, MemoryUsageSetting.setupMainMemoryOnly());
                    }
                    try {
                        ArrayList arrayList2 = new ArrayList();
                        for (Integer num : selectPages) {
                            int intValue = num.intValue();
                            // Valid indexes run from 0 to the page tree's Count minus 1, with 0
                            // used when Count is absent; e.g. a 10-page source accepts 0 to 9 and
                            // skips 10 with a message on standard error.
                            if (intValue < 0 || intValue >= document.getDocumentCatalog().getPages().getCOSObject().getInt(COSName.COUNT, null, 0)) {
                                System.err.println("Invalid page number: " + num);
                            } else {
                                // The page objects come from the source document, which therefore
                                // stays open until the new document is saved.
                                arrayList2.add(document.getPage(num.intValue()));
                            }
                        }
                        // When no index is valid, no file is written and no path is recorded.
                        if (arrayList2.isEmpty()) {
                            System.err.println("No valid pages to split.");
                        } else {
                            // The new document also keeps its buffers in main memory only.
                            PDDocument pdfDocument = new PDDocument(MemoryUsageSetting.setupMainMemoryOnly());
                            try {
                                Iterator it2 = arrayList2.iterator();
                                while (it2.hasNext()) {
                                    pdfDocument.getDocumentCatalog().getPages().add((PDPage) it2.next());
                                }
                                // The output stream is closed before the path is recorded, so a
                                // failed save skips the record and goes to the outer catch.
                                try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                                    pdfDocument.save(fileOutputStream);
                                }
                                // Only a part that was written is listed.
                                pDFSplitLoadingActivity.splitItems.add(file2.getAbsolutePath());
                            } finally {
                                pdfDocument.close();
                            }
                        }
                    } catch (Throwable th) {
                        // closeFinally closes the source; if closing also fails, that error is
                        // added to th as suppressed before th is rethrown.
                        kotlin.io.CloseableKt.closeFinally(document, th);
                        throw th;
                    }
                    kotlin.io.CloseableKt.closeFinally(document, null);
                } catch (Throwable th) {
                    // Any error for this item, such as a failed load or save, is wrapped as a
                    // Result failure only to pull it out and print it; the loop then continues
                    // with the next item.
                    Object createFailure = kotlin.ResultKt.createFailure(th);
                    Throwable error = createFailure instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) createFailure).exception : null;
                    if (error != null) {
                        error.printStackTrace();
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // Reached only when adapterLazy yields null; no file is written in that case.
        return null;
    }
}
