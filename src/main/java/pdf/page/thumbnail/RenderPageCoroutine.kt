/*
 * Renders one page into a caller-supplied bitmap while holding the renderer's lock, and reports
 * the result through a callback on the main dispatcher. The cache is trimmed, then the page is
 * opened and put in pageCache. It is drawn on white, optionally post-processed, cached, and stored
 * in the background. A render error reports null; a renderer that is not ready, or a page that
 * cannot be opened, reports nothing at all.
 */
package pdf.page.thumbnail

import android.graphics.Bitmap
import android.graphics.Color
import io.legere.pdfiumandroid.PdfPage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun renderPage(renderer: PageRenderer, pageIndex: Int, targetBitmap: Bitmap, callback: suspend (Int, Bitmap?) -> Unit) {
    synchronized(renderer) {
        if (!renderer.ready) return
        // The inner lock re-enters the same monitor, so ready is checked again without blocking.
        val page: PdfPage? = synchronized(renderer) {
            if (renderer.ready) {
                renderer.trimPageCache()
                runCatching {
                    renderer.document?.openPage(pageIndex)?.also { renderer.pageCache.put(pageIndex, it) }
                }.getOrNull()
            } else {
                null
            }
        }
        if (page != null) {
            page.let {
                try {
                    // Cleared to white first, so transparent page areas do not show old bitmap
                    // content.
                    targetBitmap.eraseColor(Color.WHITE)
                    val pageWidth = targetBitmap.width
                    val pageHeight = targetBitmap.height
                    it.renderPageBitmap(targetBitmap, 0, 0, pageWidth, pageHeight)
                    if (renderer.renderFlag) renderer.processBitmap(targetBitmap)
                    renderer.cacheBitmap(pageIndex, targetBitmap)
                    // Storing and the callback run in new scopes. They can finish after this
                    // function returns and are not cancelled with the caller.
                    CoroutineScope(Dispatchers.IO).launch {
                        renderer.storeBitmap(pageIndex, targetBitmap)
                    }
                    CoroutineScope(Dispatchers.Main).launch {
                        callback(pageIndex, targetBitmap)
                    }
                } catch (th: Exception) {
                    CoroutineScope(Dispatchers.Main).launch {
                        callback(pageIndex, null)
                    }
                }
            }
        }
    }
}
