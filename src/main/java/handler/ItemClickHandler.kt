package handler

import app.config.PdfTools
import com.ixvoro.pdf.R
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.split.PDFSplitActivity
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity
import com.ixvoro.pdf.popup.SetPasswordPopup
import utils.ToastUtils

/**
 * A tap on a file of a picking screen's list (kind 9: the split screen's PDF list). A protected
 * PDF asks for its password first (a wrong one is refused and the popup stays); then the page
 * picker opens with the file and the password.
 */
class ItemClickHandler(private val activity: Any, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(item: Any?, position: Any?) {
        val screen = activity as PDFSplitActivity
        val fileInfo = item as FileInfo
        if (PdfTools.isPasswordProtected(fileInfo.filePath)) {
            val popup = SetPasswordPopup(screen, false)
            popup.callback = { password: Any? ->
                if (PdfTools.canOpenWithPassword(fileInfo.filePath, password as String)) {
                    popup.dismiss()
                    PDFSplitInfoActivity.openSplitInfo(screen, fileInfo, password)
                } else {
                    ToastUtils.show(screen.getString(R.string.wrong_password))
                }
                Unit
            }
            popup.showPopupWindow()
        } else {
            PDFSplitInfoActivity.openSplitInfo(screen, fileInfo, null)
        }
    }
}
