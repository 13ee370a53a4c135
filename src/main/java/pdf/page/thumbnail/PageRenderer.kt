package pdf.page.thumbnail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.os.ParcelFileDescriptor
import android.util.LruCache
import android.util.Size
import io.legere.pdfiumandroid.PdfDocument
import io.legere.pdfiumandroid.PdfPage
import io.legere.pdfiumandroid.PdfiumCore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

/**
 * Opens one PDF (with its password) and renders its pages for the viewer and the split screen.
 * Rendered pages are kept in memory and on disk; renderFlag draws them with reversed colours.
 */
class PageRenderer(
    val context: Context,
    fileDescriptor: ParcelFileDescriptor,
    password: String?,
    var renderFlag: Boolean
) {
    var document: PdfDocument? = PdfiumCore(context).newDocument(fileDescriptor, password)
    var ready = document != null
    @JvmField val pageSizes = HashMap<Int, Size>()
    val pageCache = HashMap<Int, PdfPage>()
    val cacheManager = CacheManager(context)
    var zoom = 0f
    var currentOffset = 0f
    var offsetX = 0f
    var offsetY = 0f
    private val scope = CoroutineScope(Dispatchers.IO)

    class CacheManager(context: Context) {
        val memoryCache = LruCache<Int, Bitmap>(16)
        val cacheDir = File(context.cacheDir, "pdf_pages")

        init {
            // Page numbers are the keys, so pages of a document opened before are dropped.
            cacheDir.deleteRecursively()
            initCache()
        }

        fun initCache() {
            cacheDir.mkdirs()
        }
    }

    fun getPageCount(): Int = if (ready) document?.getPageCount() ?: 0 else 0

    /** Measures a page off the main thread and hands its size to callback on the main thread. */
    fun requestSize(pageIndex: Int, callback: (Size) -> Unit) {
        val known = pageSizes[pageIndex]
        if (known != null) {
            callback(known)
            return
        }
        CoroutineScope(Dispatchers.Main).launch { loadPageSize(this@PageRenderer, pageIndex, callback) }
    }

    /** Renders a page into bitmap, from the caches when it is there, and hands it to callback. */
    fun loadBitmap(pageIndex: Int, bitmap: Bitmap, callback: suspend (Int, Bitmap?) -> Unit) {
        val cached = cacheManager.memoryCache.get(pageIndex) ?: File(cacheManager.cacheDir, "$pageIndex.png")
            .takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.path) }
        if (cached != null) {
            CoroutineScope(Dispatchers.Main).launch { callback(pageIndex, cached) }
            return
        }
        scope.launch { renderPage(this@PageRenderer, pageIndex, bitmap, callback) }
    }

    /** Closes the open pages once too many are held. */
    fun trimPageCache() {
        if (pageCache.size > 8) {
            pageCache.values.forEach { it.close() }
            pageCache.clear()
        }
    }

    /** Reverses the colours of a rendered page in place (reading with reversed colours). */
    fun processBitmap(bitmap: Bitmap) {
        val copy = bitmap.copy(Bitmap.Config.ARGB_8888, false)
        val paint = Paint()
        paint.colorFilter = ColorMatrixColorFilter(
            ColorMatrix(floatArrayOf(-1f, 0f, 0f, 0f, 255f, 0f, -1f, 0f, 0f, 255f, 0f, 0f, -1f, 0f, 255f, 0f, 0f, 0f, 1f, 0f))
        )
        Canvas(bitmap).drawBitmap(copy, 0f, 0f, paint)
        copy.recycle()
    }

    fun cacheBitmap(pageIndex: Int, bitmap: Bitmap) {
        cacheManager.memoryCache.put(pageIndex, bitmap)
    }

    fun storeBitmap(pageIndex: Int, bitmap: Bitmap) {
        runCatching {
            FileOutputStream(File(cacheManager.cacheDir, "$pageIndex.png")).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
            }
        }
    }

    /** Draws overlay (if any) over base, scaled to base's size. */
    fun overlayBitmap(base: Bitmap, overlay: Bitmap?): Bitmap {
        if (overlay == null) return base
        val result = base.copy(Bitmap.Config.ARGB_8888, true)
        Canvas(result).drawBitmap(Bitmap.createScaledBitmap(overlay, result.width, result.height, true), 0f, 0f, null)
        return result
    }

    fun close() {
        synchronized(this) {
            ready = false
            pageCache.values.forEach { it.close() }
            pageCache.clear()
            document?.close()
            document = null
        }
        cacheManager.memoryCache.evictAll()
    }
}
