package actions;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import app.ui.misc.CarouselTask;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.page.iap.SubsActivity;
import com.ixvoro.pdf.page.merge.PDFMergeConfirmActivity;
import com.ixvoro.pdf.page.merge.PDFMergeLoadingActivity;
import com.ixvoro.pdf.popup.SetFileNamePopup;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.ToastUtils;

/**
 * One-argument callbacks of the click dispatcher (app.pdf.activity.ActionLambda's app branches; that
 * class stays out of the build). Kind 3: the restore result on the subscription page (Boolean);
 * kind 4: the file name picked for a merge, which starts PDFMergeLoadingActivity.
 */
public final class ActionDispatcher extends Lambda implements Function1 {
    public final int branch;
    public final Object owner;
    public final Object context;

    public ActionDispatcher(int branch, Object owner, Object context) {
        super(1);
        this.branch = branch;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.branch) {
            // Branch 3 receives the restore result. CarouselTask is posted to the UI thread in
            // both cases. Only a successful restore calls onBackPressed.
            case 3: {
                boolean restored = (Boolean) obj;
                SubsActivity subsActivity = (SubsActivity) this.owner;
                subsActivity.runOnUiThread(new CarouselTask(subsActivity, 0));
                View view = (View) this.context;
                if (restored) {
                    subsActivity.onBackPressed();
                    ToastUtils.show(view.getContext().getString(R.string.restore_success_title));
                } else {
                    ToastUtils.show(view.getContext().getString(R.string.restore_failed_title));
                }
                return Unit.INSTANCE;
            }
            // Branch 4 receives the chosen file name and places it in an AIPDFReader folder under
            // the public Documents directory. mkdirs runs only when that folder is missing.
            default: {
                String name = (String) obj;
                Intrinsics.checkNotNullParameter(name, "it");
                File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "AIPDFReader");
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                // The name is used as given, with no extension added. Example: "a.pdf" becomes
                // "<Documents>/AIPDFReader/a.pdf".
                String path = folder.getAbsolutePath() + "/" + name;
                Context context = ((SetFileNamePopup) this.owner).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                PDFMergeConfirmActivity activity = (PDFMergeConfirmActivity) this.context;
                ArrayList fileList = activity.pageList;
                try {
                    Intent intent = new Intent(context, PDFMergeLoadingActivity.class);
                    // The extra gets a new ArrayList holding the same entries, not pageList itself.
                    intent.putParcelableArrayListExtra("list_data", new ArrayList(fileList));
                    intent.putExtra("path", path);
                    context.startActivity(intent);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
                activity.finish();
                return Unit.INSTANCE;
            }
        }
    }
}
