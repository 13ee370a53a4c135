package lockui

import androidx.lifecycle.lifecycleScope
import app.crypt.SetPasswordTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.FileInfoAdapter
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.lock.PDFCryptActivity
import com.ixvoro.pdf.popup.SetPasswordPopup

/**
 * The lock screen's lazy parts by kind: 0 the file list, whose rows ask for the password to set or
 * remove; 1 whether the screen removes passwords ("is_lock"); any other kind the normal back press.
 */
class CryptLambda(private val activity: PDFCryptActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> FileInfoAdapter(ArrayList<Any>()).apply {
            onItemClick = { item: Any?, _: Any? ->
                val popup = SetPasswordPopup(activity, activity.isPasswordSet)
                popup.callback = { password: Any? ->
                    activity.lifecycleScope.launch(Dispatchers.Main) {
                        SetPasswordTask(popup, activity, item as FileInfo, password as String, null).invoke(this)
                    }
                    Unit
                }
                popup.showPopupWindow()
            }
        }
        1 -> activity.intent.getBooleanExtra("is_lock", false)
        else -> PDFCryptActivity.callSuperOnBackPressed(activity)
    }
}
