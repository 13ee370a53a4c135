package app.edit

import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.page.edit.PDFEditActivity

suspend fun FileInfoListCoroutine(activity: PDFEditActivity){
    // This suspends until the fileInfos flow completes or the caller is cancelled.
    DataBaseManager.fileInfos.collect(activity.collector)
}
