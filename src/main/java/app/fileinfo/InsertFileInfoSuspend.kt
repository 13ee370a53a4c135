package app.fileinfo

import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.local.database.FileInfo
import java.io.File

suspend inline fun insertFileInfoSuspend(file: File, outputFile: File, fileInfo: FileInfo) {
    DataBaseManager.insert(
        FileInfo(
            path = file.absolutePath,
            name = file.name,
            size = outputFile.length(),
            fileType = fileInfo.fileType,
            createdAt = file.lastModified(),
            updatedAt = file.lastModified(),
            isLocked = fileInfo.isLocked
        )
    )
}
