/*
 * Produces a value on demand for the viewer activity: mode 0 creates a MainControl bound to that
 * activity, and any other mode reads the intent's "fileInfo" extra.
 */
package app.docview.actions

import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.docview.DocViewActivity
import com.wxiwei.office.system.MainControl

class DocViewLazyProvider(private val activity: DocViewActivity, private val mode: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (mode) {
            0 -> MainControl(activity)
            // A missing or wrongly typed extra yields null
            else -> runCatching { activity.intent.getSerializableExtra("fileInfo") as FileInfo }.getOrNull()
        }
    }
}
