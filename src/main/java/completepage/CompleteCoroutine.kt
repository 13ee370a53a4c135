package completepage

import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.complete.CompleteActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The result screen's coroutine: the written files that the app's file list does not hold yet are
 * added to it, so the home page shows them.
 */
class CompleteCoroutine(private val activity: CompleteActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        record()
    }

    private suspend fun record() {
        val written = activity.getFileInfo()?.let { listOf(it) } ?: (activity.getFileList()?.filterIsInstance<FileInfo>() ?: emptyList())
        val known = DataBaseManager.getAllFileInfos().map { it.filePath }.toSet()
        val missing = written.filter { it.filePath !in known }
        if (missing.isNotEmpty()) {
            DataBaseManager.insert(missing)
        }
    }
}
