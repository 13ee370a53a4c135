/*
 * Wraps PDF operations: password probing with pdfium, building a new PDF from callback bitmaps
 * with Android's PdfDocument, and drawing an image over an existing page with PDFBox. The two
 * suspend checks run CopyPdfJob or PdfRewriteJob on Dispatchers.IO and turn the outcome into a
 * Boolean.
 */
package app.config

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.ParcelFileDescriptor
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject
import com.ixvoro.pdf.AppApplication
import io.legere.pdfiumandroid.PdfPasswordException
import io.legere.pdfiumandroid.PdfiumCore
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PdfTools {

    /**
     * 判断PDF文件是否受密码保护
     */
    @JvmStatic
    fun isPasswordProtected(filePath: String): Boolean {
        // Opens without a password and closes at once; only a PdfPasswordException counts as
        // protected, so a missing or unreadable file yields false.
        return runCatching {
            val pdfiumCore = PdfiumCore(AppApplication.appContext)
            val file = File(filePath)
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd -> pdfiumCore.newDocument(fd).close() }
        }.exceptionOrNull() is PdfPasswordException
    }

    /**
     * 判断PDF是否可以使用密码打开
     */
    @JvmStatic
    fun canOpenWithPassword(filePath: String, password: String): Boolean {
        // The opposite rule: only a PdfPasswordException yields false, so any other failure still
        // returns true.
        return runCatching {
            val pdfiumCore = PdfiumCore(AppApplication.appContext)
            val file = File(filePath)
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { fd -> pdfiumCore.newDocument(fd, password).close() }
        }.exceptionOrNull() !is PdfPasswordException
    }

    /**
     * 导出PDF
     */
    fun exportBitmapsToPdf(count: Int, outputFilePath: String, renderPageToBitmap: (Int) -> Bitmap) {
        val pdfDocument = PdfDocument()
        // Callback indices run from 1 to count; with count 0 an empty document is still written.
        for (i in 1..count) {
            val bitmap = renderPageToBitmap(i)
            // Each page takes its bitmap's pixel size, so pages in one file may differ in size.
            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, i + 1).create()
            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas
            canvas.drawBitmap(bitmap, 0f, 0f, Paint())
            pdfDocument.finishPage(page)
        }
        val outputFile = File(outputFilePath)
        val fileOutputStream = FileOutputStream(outputFile)
        try {
            pdfDocument.writeTo(fileOutputStream)
        } finally {
            pdfDocument.close()
            fileOutputStream.close()
        }
    }


    /**
     * 将auxFile的内容绘制到指定页面，并写回pdfFile
     */
    fun extractPage(pdfFile: File, pageIndex: Int, auxFile: File, password: String?) {
        if (pageIndex < 0) {
            System.err.println("Invalid page number: $pageIndex")
            return
        }
        // password may be null for an unencrypted file, and the whole document is held in main
        // memory. The bound check below reads Count from the page tree root, defaulting to 0; with
        // 3 pages, indices 0 to 2 pass and 3 is rejected.
        FileInputStream(pdfFile).use { input -> PDDocument.load(input, password, MemoryUsageSetting.setupMainMemoryOnly()).use { doc ->


            // 原先的根节点
            val pageTree = doc.documentCatalog.pages

            // 检查页码是否超出总页数
            if (pageIndex >= pageTree.cosObject.getInt(COSName.COUNT, null, 0)) {
                System.err.println("Page number exceeds the total number of pages: $pageIndex")
                // This return leaves extractPage itself, while the use blocks still close the
                // document and the input stream.
                return
            }

            // 从auxFile加载要绘制的内容
            val tmpPage = PDImageXObject.createFromFileByExtension(auxFile, doc)

            // 在当前页面上绘制
            val copy = doc.getPage(pageIndex)
            // This PDFBox constructor overwrites the page's content stream, so the image,
            // stretched over the media box from the origin, replaces what the page showed before.
            PDPageContentStream(doc, copy).use { pdPageContentStream -> pdPageContentStream.drawImage(tmpPage, 0f, 0f, copy.mediaBox.width, copy.mediaBox.height) }

            //写入到文件
            doc.save(BufferedOutputStream(FileOutputStream(pdfFile)))
        } }
    }


    /**
     * 在IO线程执行任务，仅当抛出 InvalidPasswordException 时返回 false
     */
    suspend fun checkServerAccess(hw: String, uuid: String, debug: Boolean): Boolean {
        val exception = runCatching {
            withContext(Dispatchers.IO) {
                // Only an InvalidPasswordException gives false; success or any other exception
                // gives true.
                CopyPdfJob(hw, uuid, null, debug).invokeSuspend(Unit)
            }
        }.exceptionOrNull()
        return exception !is InvalidPasswordException
    }


    /**
     * 在IO线程执行任务，失败时返回 false
     */
    suspend fun isServerReachable(hardware: String, uuid: String) = runCatching {
        withContext(Dispatchers.IO) {
            // The result is true only if the job completes on IO without throwing.
            PdfRewriteJob(hardware, uuid, null).invokeSuspend(Unit)
        }
    }.isSuccess
}
