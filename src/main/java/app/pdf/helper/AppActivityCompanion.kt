package app.pdf.helper

import android.content.Context
import android.content.Intent
import pdf.page.thumbnail.RenameCallback
import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.edit.PDFEditActivity
import com.ixvoro.pdf.page.home.MainActivity
import com.ixvoro.pdf.page.lock.PDFCryptActivity
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity
import com.ixvoro.pdf.popup.SetPasswordPopup
import app.config.PdfTools
import java.io.File
import java.io.FileOutputStream
import java.io.Serializable

/**
 * The screens' shared companion (their Companion fields) with the launch helpers they call. The
 * build merged it with library classes in ActivityCompanion.kt, which stays out of the build; these
 * are its app members, with the same bodies.
 */
class ActivityCompanion() {

    companion object {
        @JvmStatic
        fun copyAssetToCache(context: Context, fileName: String): File {
            val outFile = File(context.cacheDir, fileName)
            // The asset is copied only once. Any existing cache file with that name is returned
            // without its contents being checked.
            if (!outFile.exists()) {
                try {
                    FileOutputStream(outFile).use { output ->
                        context.assets.open(fileName).use { input ->
                            input.copyTo(output)
                        }
                    }
                } catch (e: Exception) {
                    outFile.delete()
                    throw e
                }
            }
            return outFile
        }

        @JvmStatic
        fun launchPdfEditor(context: Context) {
            // A failed launch, such as ActivityNotFoundException, is only printed and never
            // rethrown, so callers get no signal.
            runCatching {
                context.startActivity(Intent(context, PDFEditActivity::class.java))
            }.onFailure { it.printStackTrace() }
        }

        @JvmStatic
        fun launchPdfCrypt(context: Context, isLock: Boolean) {
            runCatching {
                context.startActivity(Intent(context, PDFCryptActivity::class.java).apply {
                    putExtra("is_lock", isLock)
                })
            }.onFailure { it.printStackTrace() }
        }

        @JvmStatic
        fun launchPdfViewer(context: Context, fileInfo: FileInfo?, passwd: String?, action: Int) {
            runCatching {
                context.startActivity(Intent(context, PdfViewerActivity::class.java).apply {
                    putExtra("fileInfo", fileInfo as Serializable)
                    putExtra("password", passwd)
                    putExtra("action", action)
                })
            }.onFailure { it.printStackTrace() }
        }

        @JvmStatic
        fun launchMainFromScanning(context: Context) {
            runCatching {
                context.startActivity(Intent(context, MainActivity::class.java).apply {
                    putExtra("fromScanning", true)
                })
            }.onFailure { it.printStackTrace() }
        }

        @JvmStatic
        fun launchMainWithAction(context: Context, action: String, fileInfo: FileInfo?, imagePath: String) {
            runCatching {
                context.startActivity(Intent(context, MainActivity::class.java).apply {
                    putExtra("action", action)
                    putExtra("imageUri", imagePath)
                    fileInfo?.let { putExtra("fileInfo", it as Serializable) }
                })
            }.onFailure { it.printStackTrace() }
        }

        @JvmStatic
        fun openFileFromHelper(helper: ActivityCompanion, context: Context, fileInfo: FileInfo) {
            // This always opens with action 0.
            openFileChecked(context, fileInfo, 0)
        }

        @JvmStatic
        fun openFileChecked(context: Context, fileInfo: FileInfo, maxZoom: Int) {
            // For a protected file, the password dialog is shown first. The record is marked
            // locked and actioned straight away, before the user answers the dialog.
            if (PdfTools.isPasswordProtected(fileInfo.filePath)) {
                val dialog = SetPasswordPopup(context, false)
                dialog.callback = RenameCallback(fileInfo, dialog, context, maxZoom)
                dialog.showPopupWindow()
                DataBaseManager.update(fileInfo.apply {
                    this.isLocked = true
                    this.isActioned = true
                })
            } else {
                launchPdfViewer(context, fileInfo, null, maxZoom)
            }
        }
    }
}
