/*
 * Renders a page at screen width once its size is known, then layers two bitmaps over it and keeps
 * the result. The height follows the page's aspect ratio. The combined bitmap is cached, stored
 * and saved as an image file; if that file exists, it is passed to PdfTools.extractPage with the
 * source file and modified date. Each completed render advances the renderer's offsetY by the
 * rendered height.
 */
package pdf.page.thumbnail

import android.graphics.Bitmap
import android.util.Size
import bitmaps.BitmapPool
import app.config.PdfTools
import imaging.BitmapStorage
import java.io.File

class RenderPageBitmapFunction(
    private val renderer: PageRenderer,
    private val pageIndex: Int,
    private val bitmap: Bitmap,
    private val newBitmap: Bitmap,
    private val file: File,
    private val modifiedDate: String
) : (Size) -> Unit {
    override operator fun invoke(size: Size) {
        val resources = renderer.context.resources
        val displayMetrics = resources.displayMetrics
        val width = size.width
        val height = size.height
        val screenWidth = displayMetrics.widthPixels
        val aspectRatio = width.toFloat() / height.toFloat()

        // Example: a 600x800 page on a 1080-pixel-wide screen gives ratio 0.75 and height 1440.
        // The max keeps the height at least 1.
        val checkedSize = Math.max(1, (screenWidth / aspectRatio).toInt())
        val tempBitmap = BitmapPool.createBitmap(screenWidth, checkedSize)
        // Returns without drawing when the document or page is missing, after the temp bitmap has
        // already been taken from the pool.
        val document = renderer.document ?: return
        val page = document.openPage(pageIndex) ?: return
        page.use {
            it.renderPageBitmap(tempBitmap, 0, 0, tempBitmap.width, tempBitmap.height)
            // Overlay order matters: bitmap is applied to the rendered page first, then newBitmap
            // is applied to that result.
            val pdfBitmap = renderer.overlayBitmap(
                renderer.overlayBitmap(tempBitmap, bitmap),
                newBitmap,
            )
            renderer.cacheBitmap(pageIndex, pdfBitmap)
            renderer.storeBitmap(pageIndex, pdfBitmap)

            // Save the combined bitmap and hand the image file to PdfTools
            val imagePath = BitmapStorage.saveBitmap(renderer.context, pdfBitmap)
            val imageFimeFile = File(imagePath)
            renderer.offsetY += tempBitmap.height.toFloat()
            if (imageFimeFile.exists())
                PdfTools.extractPage(file, pageIndex, imageFimeFile, modifiedDate)
        }
    }
}
