/*
 * Saves a database entry that keeps the source file's path, name and timestamps but takes its size
 * from the target file, and copies type and lock flag from the popup's file info.
 */
package app.docview.actions

import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.popup.MoreFunctionPopup
import java.io.File

suspend fun SaveFileInfoCoroutine(sourceFile: File, targetFile: File, popup: MoreFunctionPopup) {
    val fileInfo = FileInfo(
        filePath = sourceFile.absolutePath,
        fileName = sourceFile.name,
        fileSize = targetFile.length(),
        fileType = popup.fileInfo.fileType,
        updateTime = sourceFile.lastModified(),
        lastViewTime = sourceFile.lastModified(),
        isLocked = popup.fileInfo.isLocked
    )
    DataBaseManager.insert(fileInfo)
}
