/*
 * Builds a new FileInfo record for a file on disk and inserts it through DataBaseManager.
 */
package app.fileinfo

import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.local.database.FileInfo
import java.io.File

suspend inline fun insertFileInfoSuspend(file: File, outputFile: File, fileInfo: FileInfo) {
    // Size is read from outputFile, while the path, name and both timestamps come from file; the
    // type and lock flag are copied from the given fileInfo.
    DataBaseManager.insert(
        FileInfo(
            filePath = file.absolutePath,
            fileName = file.name,
            fileSize = outputFile.length(),
            fileType = fileInfo.fileType,
            updateTime = file.lastModified(),
            lastViewTime = file.lastModified(),
            isLocked = fileInfo.isLocked
        )
    )
}
