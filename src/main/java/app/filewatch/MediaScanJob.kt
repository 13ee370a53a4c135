package app.filewatch

import android.provider.MediaStore
import com.ixvoro.pdf.AppApplication
import com.ixvoro.pdf.local.database.FileInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class MediaScanJob(
    private val scanner: FileScanner,
    private val filters: Array<out ScanType>,
) {
    suspend fun run() {
        // Set before the query so the scan reads as running; ScanLoopJob and SyncFileInfosJob
        // clear it again.
        scanner.cancelled.set(true)
        scanner.dispatcher.emit(false)

        val cr = AppApplication.appContext.contentResolver
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.MIME_TYPE,
        )

        val uri = MediaStore.Files.getContentUri("external")
        // Only rows with a nonzero media type are read, most recently modified first.
        cr.query(
            uri,
            projection,
            "${MediaStore.Files.FileColumns.MEDIA_TYPE} != 0",
            null,
            "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        )?.use { cursor ->
            val pathCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
            val sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
            while (cursor.moveToNext()) {
                val path = cursor.getString(pathCol)
                val size = cursor.getLong(sizeCol)
                val file = File(path)
                val ext = FileUtils.getExtension(path)
                val type = FileUtils.getFileType(ext)
                // Index rows whose file no longer exists on disk are skipped.
                if (file.exists()) {
                    // Both times come from the file's own last-modified value, not from the index.
                    val info = FileInfo(
                        filePath = path,
                        fileName = file.name,
                        fileSize = size,
                        fileType = type,
                        updateTime = file.lastModified(),
                        lastViewTime = file.lastModified(),
                    )
                    scanner.enqueueMatching(info, *filters)
                }
            }
        }

        // Starts on Main only after the cursor has been fully read and closed.
        scanner.scope.launch(Dispatchers.Main) {
            ScanLoopJob(scanner).run()
        }
    }
}
