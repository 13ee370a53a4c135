package views;

import android.content.Context;

import app.config.PdfTools;

import com.ixvoro.pdf.R;
import com.ixvoro.pdf.local.database.FileInfo;
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity;
import com.ixvoro.pdf.popup.SetPasswordPopup;

import kotlin.Unit;

import utils.ToastUtils;

/** Opens the split page picker for a file picked from a file's menu. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /**
     * A protected PDF asks for its password first (a wrong one is refused and the popup stays); then
     * the page picker opens with the file and the password, as from the split screen's list.
     */
    public static void openSplit(Context context, FileInfo fileInfo) {
        if (PdfTools.isPasswordProtected(fileInfo.getFilePath())) {
            SetPasswordPopup popup = new SetPasswordPopup(context, false);
            popup.callback = password -> {
                if (PdfTools.canOpenWithPassword(fileInfo.getFilePath(), (String) password)) {
                    popup.dismiss();
                    PDFSplitInfoActivity.openSplitInfo(context, fileInfo, (String) password);
                } else {
                    ToastUtils.show(context.getString(R.string.wrong_password));
                }
                return Unit.INSTANCE;
            };
            popup.showPopupWindow();
        } else {
            PDFSplitInfoActivity.openSplitInfo(context, fileInfo, null);
        }
    }
}
