package app.config

import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.os.ParcelFileDescriptor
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
    fun isPasswordProtected(filePath: String): Boolean {
        return runCatching {
            val pdfiumCore = PdfiumCore(AppApplication.appContext)
            val file = File(filePath)
            pdfiumCore.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        }.exceptionOrNull() is PdfPasswordException
    }

    /**
     * 判断PDF是否可以使用密码打开
     */
    fun canOpenWithPassword(filePath: String, password: String): Boolean {
        return runCatching {
            val pdfiumCore = PdfiumCore(AppApplication.appContext)
            val file = File(filePath)
            pdfiumCore.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY), password)
        }.exceptionOrNull() !is PdfPasswordException
    }

    /**
     * 导出PDF
     */
    fun exportBitmapsToPdf(count: Int, outputFilePath: String, renderPageToBitmap: (Int) -> Bitmap) {
        val pdfDocument = PdfDocument()
        for (i in 1..count) {
            val bitmap = renderPageToBitmap(i)
            val pageInfo = PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, i + 1).create()
            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas
            canvas.drawBitmap(bitmap, 0f, 0f, Paint())
            pdfDocument.finishPage(page)
        }
        val outputFile = File(outputFilePath)
        val fileOutputStream = FileOutputStream(outputFile)
        pdfDocument.writeTo(fileOutputStream)
        pdfDocument.close()
        fileOutputStream.close()
    }


    /**
     * 将auxFile的内容绘制到指定页面，并写回pdfFile
     */
    fun extractPage(pdfFile: File, pageIndex: Int, auxFile: File, password: String?) {
        if (pageIndex < 0) {
            System.err.println("Invalid page number: $pageIndex")
            return
        }
        u7.a_2.n(FileInputStream(pdfFile), password, q7.a_2(true, false, -1L, -1L)).use { doc ->


            // 原先的根节点
            val pageTree = doc.d().d()

            // 检查页码是否超出总页数
            if (pageIndex >= pageTree.a.w0(o7.i.c0, null, 0)) {
                System.err.println("Page number exceeds the total number of pages: $pageIndex")
                return
            }

            // 从auxFile加载要绘制的内容
            val tmpPage = C7.b_2.c(auxFile, doc)

            // 在当前页面上绘制
            val copy = doc.l(pageIndex)
            u7.d_2(doc, copy).use { pdPageContentStream -> pdPageContentStream.c(tmpPage, copy.c().f(), copy.c().a()) }

            //写入到文件
            doc.o(BufferedOutputStream(FileOutputStream(pdfFile)))
        }
    }


    /**
     * 在IO线程执行任务，仅当抛出 x7.a_2 时返回 false
     */
    suspend fun checkServerAccess(hw: String, uuid: String, debug: Boolean): Boolean {
        val exception = runCatching {
            withContext(Dispatchers.IO) {
                CopyPdfJob(hw, uuid, debug)
            }
        }.exceptionOrNull()
        return exception !is x7.a_2
    }


    /**
     * 在IO线程执行任务，失败时返回 false
     */
    suspend fun isServerReachable(hardware: String, uuid: String) = runCatching {
        withContext(Dispatchers.IO) {
            PdfRewriteJob(hardware, uuid)
        }
    }.isSuccess
}
