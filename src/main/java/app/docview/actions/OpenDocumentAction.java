/*
 * Callback whose behaviour depends on the kind passed in. Kinds 0 and 2 take an int, pass it to
 * DocViewActivity.getBitmapActionValue and return that result. The other kinds take a source path
 * and start a coroutine that writes a PDF with the same base name into a fixed folder under the
 * public Documents directory. Kind 1 launches ImportFileCoroutine and every other kind launches
 * ImportPathCoroutine, and neither starts when the target PDF already exists.
 */
package app.docview.actions;

import kotlin.jvm.functions.Function1;

import utils.ToastUtils;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.Continuation;

import android.os.Environment;

import androidx.lifecycle.LifecycleOwnerKt;

import com.ixvoro.pdf.page.docview.DocViewActivity;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class OpenDocumentAction extends kotlin.jvm.internal.Lambda implements Function1 {
    /**
     * Selects the branch in invoke: OpenDocumentTask passes 0, OpenPendingDocumentTask passes 2
     * and MoreFunctionMenuHandler passes 3.
     */
    public final int kind;
    public final DocViewActivity activity;

    public OpenDocumentAction(DocViewActivity docViewActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = docViewActivity;
    }

    @Override // functions.SingleArgCallback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                // Serves as the value callback for PdfTools.exportBitmapsToPdf and returns
                // whatever the activity gives for that int.
                return DocViewActivity.getBitmapActionValue(this.activity, intValue);
            }
            case 1: {
                String path = (String) obj;
                // Output folder in the public Documents directory
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                        "AIPDFReader");
                // The folder is created on first use, along with any missing parent folders.
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                String folderPath = folder.getAbsolutePath();
                int slashIndex = path.lastIndexOf("/");
                String name;
                // The name is the text after the last slash. A path with no slash gives -1, which
                // becomes 0, so the whole path is the name. A path ending in a slash, or an empty
                // path, gives "unknown".
                if (slashIndex != path.length() - 1) {
                    slashIndex++;
                    name = path.substring(slashIndex);
                } else {
                    name = "unknown";
                }
                int dotIndex = name.lastIndexOf(".");
                // Only the last extension is dropped, so report.v2.docx becomes report.v2 and a
                // name with no dot stays whole.
                if (dotIndex != -1) {
                    name = name.substring(0, dotIndex);
                }
                // For example, /x/notes.txt becomes notes.pdf inside the output folder.
                String pdfPath = folderPath + "/" + name + ".pdf";
                boolean exists = new File(pdfPath).exists();
                DocViewActivity activity = this.activity;
                // An existing PDF is never overwritten; the toast is shown in place of the import.
                if (exists) {
                    ToastUtils.show(activity.getString(2131952235));
                } else {
                    // The import runs on the activity's lifecycle scope, so it is cancelled when
                    // the activity is destroyed, and the caller gets Unit at once.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ImportFileCoroutineKt.ImportFileCoroutine(activity, pdfPath, (Continuation) cont));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                return DocViewActivity.getBitmapActionValue(this.activity, intValue);
            }
            default: {
                // Uses the same path handling as kind 1; only the coroutine it starts is
                // different.
                String path = (String) obj;
                // Output folder in the public Documents directory
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                        "AIPDFReader");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                String folderPath = folder.getAbsolutePath();
                int slashIndex = path.lastIndexOf("/");
                String name;
                if (slashIndex != path.length() - 1) {
                    slashIndex++;
                    name = path.substring(slashIndex);
                } else {
                    name = "unknown";
                }
                int dotIndex = name.lastIndexOf(".");
                if (dotIndex != -1) {
                    name = name.substring(0, dotIndex);
                }
                String pdfPath = folderPath + "/" + name + ".pdf";
                boolean exists = new File(pdfPath).exists();
                DocViewActivity activity = this.activity;
                if (exists) {
                    ToastUtils.show(activity.getString(2131952235));
                } else {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> ImportPathCoroutineKt.ImportPathCoroutine(activity, pdfPath, (Continuation) cont));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
