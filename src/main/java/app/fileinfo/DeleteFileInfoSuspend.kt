/*
 * Removes a stored file record from the database by its id.
 */
package app.fileinfo

import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.local.database.FileInfo

suspend inline fun deleteFileInfoSuspend(fileInfo: FileInfo) {
    DataBaseManager.delete(fileInfo.id)
}
