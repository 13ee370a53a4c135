/*
 * Runs OpenPendingDocumentTask for a path on the IO dispatcher with the loading view visible, then
 * saves the file as a PDF entry, shows the finish ad and ends the activity. Because withContext
 * suspends until the task returns, nothing below runs while it works; the visibility changes and
 * finish expect the main thread.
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

suspend fun ImportPathCoroutine(activity: DocViewActivity, path: String) {
    // Loading view stays visible while the document is processed off the main thread
    activity.binding.loadingView.visibility =  View.VISIBLE
    withContext(Dispatchers.IO, OpenPendingDocumentTask(activity, path, null) as suspend CoroutineScope.() -> Unit)
    activity.binding.loadingView.visibility = View.GONE

    with(File(path)) {
        // Both timestamps come from the file's modification time, so an unreadable or absent file
        // gives zero.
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
