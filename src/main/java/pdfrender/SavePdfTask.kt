package pdfrender

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import app.binding.MainScreenBaseBinding
import app.config.PdfTools
import com.ixvoro.pdf.R
import com.ixvoro.pdf.page.pdfview.PdfRendererView
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.ToastUtils
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation

/**
 * PdfViewerActivity's save of an edit (ClickListener case 18), run on the IO dispatcher: each page
 * from first to last is rendered as it was laid out on screen, the drawing and the stickers (taken
 * at scale 1, their origin at the renderer's offsetX/offsetY from the first page's top) are drawn
 * over it, and the result becomes that page of the file (PdfTools.extractPage, opened with the
 * viewer's password). Then the loading view hides and the screen opens the saved file again, or,
 * when a page could not be saved, says so (the pages saved before it keep the edit).
 */
class SavePdfTask(
    private val first: Int,
    private val last: Int,
    private val view: PdfRendererView,
    private val file: File,
    private val stickerBitmap: Bitmap?,
    private val drawBitmap: Bitmap?,
    private val password: Lazy<*>,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /** Where each page stood in the list, relative to the first page's top (read on the main thread). */
    private val pageRects = HashMap<Int, Rect>()

    init {
        val layoutManager = view.binding.zoomList.layoutManager
        val firstTop = layoutManager?.findViewByPosition(first)?.top ?: 0
        for (page in first..last) {
            val item = layoutManager?.findViewByPosition(page) ?: continue
            pageRects[page] = Rect(item.left, item.top - firstTop, item.right, item.bottom - firstTop)
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val renderer = view.pdfRendererCore
        val pagePassword = password.value as String?
        val saved = runCatching {
            for ((page, rect) in pageRects) {
                if (rect.width() <= 0 || rect.height() <= 0) continue
                val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                synchronized(renderer) {
                    renderer.document?.openPage(page)?.use { it.renderPageBitmap(bitmap, 0, 0, rect.width(), rect.height()) }
                }
                val canvas = Canvas(bitmap)
                val left = -(renderer.offsetX + rect.left)
                val top = -(renderer.offsetY + rect.top)
                drawBitmap?.let { canvas.drawBitmap(it, left, top, null) }
                stickerBitmap?.let { canvas.drawBitmap(it, left, top, null) }
                val auxFile = File(view.context.cacheDir, "edit_page_$page.png")
                try {
                    FileOutputStream(auxFile).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    PdfTools.extractPage(file, page, auxFile, pagePassword)
                } finally {
                    auxFile.delete()
                }
            }
        }.onFailure { it.printStackTrace() }.isSuccess
        withContext(Dispatchers.Main) {
            val activity = view.context as PdfViewerActivity
            (activity.binding as MainScreenBaseBinding).root.findViewById<View>(R.id.progress_bar)?.visibility = View.GONE
            if (saved) {
                ToastUtils.show(activity.getString(R.string.edit_success))
                activity.recreate()
            } else {
                ToastUtils.show(activity.getString(R.string.failed))
            }
        }
    }
}
