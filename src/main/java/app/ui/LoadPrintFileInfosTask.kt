package app.ui

import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.page.home.PrintActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the file data from the database for the print page.
 */
class LoadPrintFileInfosTask(private val activity: PrintActivity) {
    suspend fun CoroutineScope.run() {
        val query = DataBaseManager.getFileInfos()
        query.collect { PrintFilesLoader(activity, null).invoke(it, null) }
    }
}
