/*
 * Runs OpenDocumentTask for a path on the IO dispatcher while the loading view is shown, then
 * records the file as a PDF in the database, shows the finish ad and closes the activity. Only the
 * task leaves the caller's dispatcher, so the view and activity steps need a main-thread caller.
 */
package app.docview.actions

import android.view.View
import app.ads.AdManager
import app.ads.AdPlace
import app.ads.AdScreen
import app.filewatch.FileType
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.page.docview.DocViewActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ImportFileCoroutine(activity: DocViewActivity, path: String) {
    // Loading view stays visible while the document is processed off the main thread
    activity.binding.loadingView.visibility =  View.VISIBLE
    withContext(Dispatchers.IO, OpenDocumentTask(activity, path, null) as suspend CoroutineScope.() -> Unit)
    activity.binding.loadingView.visibility = View.GONE

    with(File(path)) {
        // Size and timestamps are read after the task finishes; a missing file gives zero for
        // both.
        val fileInfo = FileInfo(
            filePath = absolutePath,
            fileName = name,
            fileSize = length(),
            fileType = FileType.PDF,
            updateTime = lastModified(),
            lastViewTime = lastModified()
        )
        DataBaseManager.insert(fileInfo)
        AdManager.showAd(activity, AdPlace.Finish, screen = AdScreen.GeneratePDF)
        activity.finish()
    }
}
