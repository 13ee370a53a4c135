/*
 * Builds a FileInfo record for a file and inserts it through DataBaseManager.
 */
package pdf.page.thumbnail

import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.popup.MoreFunctionPopup
import java.io.File

suspend fun saveFileInfo(file: File, backupFile: File, moreFunction: MoreFunctionPopup) {
    // The size comes from backupFile, while path, name and both times come from file. Type and
    // lock state are copied from the popup's current fileInfo.
    val fileInfo = FileInfo(
        filePath = file.absolutePath,
        fileName = file.name,
        fileSize = backupFile.length(),
        fileType = moreFunction.fileInfo.fileType,
        updateTime = file.lastModified(),
        lastViewTime = file.lastModified(),
        isLocked = moreFunction.fileInfo.isLocked
    )
    DataBaseManager.insert(fileInfo)
}
