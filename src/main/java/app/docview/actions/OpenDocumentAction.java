package app.docview.actions;

import functions.SingleArgCallback;

import utils.ToastUtils;

import concurrency.CoroutineBuilders;

import text.StringSearch;

import android.os.Environment;

import androidx.lifecycle.P_2;

import com.ixvoro.pdf.page.docview.DocViewActivity;

import java.io.File;

import core.UnitResult;

public final class OpenDocumentAction extends lambdas.LambdaBase implements SingleArgCallback {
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
                return DocViewActivity.onTaskProgress(this.activity, intValue);
            }
            case 1: {
                String path = (String) obj;
                // Output folder in the public Documents directory
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                        "AIPDFReader");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                String folderPath = folder.getAbsolutePath();
                int slashIndex = StringSearch.lastIndexOf(path, "/", 6);
                String name;
                if (slashIndex != 0) {
                    slashIndex++;
                    name = path.substring(slashIndex);
                } else {
                    name = "unknown";
                }
                int dotIndex = StringSearch.lastIndexOf(name, ".", 6);
                if (dotIndex != -1) {
                    name = name.substring(0, dotIndex);
                }
                String pdfPath = androidx.datastore.preferences.protobuf.g_2.o(folderPath, "/", name, ".pdf");
                boolean exists = new File(pdfPath).exists();
                DocViewActivity activity = this.activity;
                if (exists) {
                    ToastUtils.show(activity.getString(2131952235));
                } else {
                    CoroutineBuilders.launch(P_2.f(activity), null, null, new SavePdfTask(activity, pdfPath, null), 3);
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                return DocViewActivity.onTaskProgress(this.activity, intValue);
            }
            default: {
                String path = (String) obj;
                // Output folder in the public Documents directory
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                        "AIPDFReader");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                String folderPath = folder.getAbsolutePath();
                int slashIndex = StringSearch.lastIndexOf(path, "/", 6);
                String name;
                if (slashIndex != 0) {
                    slashIndex++;
                    name = path.substring(slashIndex);
                } else {
                    name = "unknown";
                }
                int dotIndex = StringSearch.lastIndexOf(name, ".", 6);
                if (dotIndex != -1) {
                    name = name.substring(0, dotIndex);
                }
                String pdfPath = androidx.datastore.preferences.protobuf.g_2.o(folderPath, "/", name, ".pdf");
                boolean exists = new File(pdfPath).exists();
                DocViewActivity activity = this.activity;
                if (exists) {
                    ToastUtils.show(activity.getString(2131952235));
                } else {
                    CoroutineBuilders.launch(P_2.f(activity), null, null, new SaveRenamedPdfTask(activity, pdfPath, null), 3);
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
