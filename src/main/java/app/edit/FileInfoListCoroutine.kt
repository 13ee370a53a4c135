/*
 * Feeds each emission of the database file list flow to a ResultCollector for the edit activity.
 */
package app.edit

import app.pdf.flow.ResultCollector
import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.page.edit.PDFEditActivity

suspend fun FileInfoListCoroutine(activity: PDFEditActivity){
    DataBaseManager.getFileInfos().collect(ResultCollector(activity, 3))
}
