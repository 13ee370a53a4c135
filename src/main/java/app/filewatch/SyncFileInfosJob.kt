package app.filewatch

import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.local.database.FileInfo
import app.config.PdfTools

class SyncFileInfosJob(private val scanner: FileScanner) {
    suspend fun run() {
        val dbList = DataBaseManager.getAllFileInfos()
        val newInfos = mutableListOf<FileInfo>()
        val updatedInfos = mutableListOf<FileInfo>()

        // Files are matched by exact path. A stored record changes only when its update time
        // differs, so a new size alone is ignored.
        scanner.fileQueue.forEach { fileInfo ->
            val dbFile = dbList.find { it.filePath == fileInfo.filePath }
            if (dbFile == null) {
                newInfos.add(fileInfo)
            } else if (dbFile.updateTime != fileInfo.updateTime) {
                updatedInfos.add(dbFile.copy(fileSize = fileInfo.fileSize, updateTime = fileInfo.updateTime))
            }
        }

        if (newInfos.isNotEmpty()) {
            // Lock state is probed only for new files. Updated records keep their stored flag.
            newInfos.forEach { it.isLocked = PdfTools.isPasswordProtected(it.filePath) }
            scanner.resultQueue.addAll(newInfos)
            DataBaseManager.insert(newInfos)
        }
        updatedInfos.forEach { DataBaseManager.update(it) }

        // Emits true and clears cancelled, reversing what MediaScanJob set at the start.
        scanner.dispatcher.emit(true)
        scanner.cancelled.set(false)
    }
}
