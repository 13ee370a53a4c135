package app.ui

import app.pdf.flow.ResultCollector
import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.page.home.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the file data from the database for the main page.
 */
class LoadFileInfosTask(private val activity: MainActivity) {
    suspend fun CoroutineScope.run() {
        val query = DataBaseManager.getFileInfos()
        query.collect(ResultCollector(activity, 6))
    }
}
