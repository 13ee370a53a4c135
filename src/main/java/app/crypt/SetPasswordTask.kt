package app.crypt

import android.app.Activity
import app.config.PdfTools
import com.ixvoro.pdf.R
import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.popup.SetPasswordPopup
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils
import kotlin.coroutines.Continuation

/**
 * Sets the typed password on an unprotected PDF, or removes it from a protected one (a wrong
 * password is refused and the popup stays open). The file is rewritten in place and its record
 * updated.
 */
class SetPasswordTask(
    private val popup: SetPasswordPopup,
    private val activity: Activity,
    private val fileInfo: FileInfo,
    private val password: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val path = fileInfo.filePath
        val done = if (fileInfo.isLocked) PdfTools.checkServerAccess(path, password, true) else PdfTools.isServerReachable(path, password)
        if (!done) {
            ToastUtils.show(activity.getString(R.string.err_password))
            return
        }
        popup.dismiss()
        fileInfo.isLocked = !fileInfo.isLocked
        DataBaseManager.update(fileInfo)
        ToastUtils.show(activity.getString(if (fileInfo.isLocked) R.string.set_password else R.string.remove_password))
    }
}
