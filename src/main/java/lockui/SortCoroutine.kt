package lockui

import app.pdf.flow.ResultCollector
import com.ixvoro.pdf.local.database.DataBaseManager

/** Hands the stored files to a file-picking screen (ResultCollector tag), again whenever they change. */
suspend fun sortCoroutine(target: Any, tag: Int) {
    DataBaseManager.getFileInfos().collect(ResultCollector(target, tag))
}
