package app.filewatch

import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.local.database.FileInfo

class InsertFileInfoAction(
    private val info: FileInfo,
) {
    /**
     * Inserts the record as given, with no check for an existing path.
     */
    suspend fun run() {
        DataBaseManager.insert(info)
    }
}
