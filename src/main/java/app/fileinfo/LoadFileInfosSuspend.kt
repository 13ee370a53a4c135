/*
 * Collects the database's file-info flow into a ResultCollector bound to this activity, suspending
 * while collection runs.
 */
package app.fileinfo

import app.pdf.flow.ResultCollector
import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity

suspend fun Word2PdfActivity.loadFileInfosSuspend() {
    DataBaseManager.getFileInfos().collect(ResultCollector(this, 13))
}
