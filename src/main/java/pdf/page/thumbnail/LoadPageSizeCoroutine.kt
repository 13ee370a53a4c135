/*
 * Measures a page's size on the IO dispatcher, then passes it to the callback on the main
 * dispatcher.
 */
package pdf.page.thumbnail

import android.util.Size
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPageSize(renderer: PageRenderer, pageIndex: Int, callback: (Size) -> Unit) {
    val measurer = PageSizeMeasurer(renderer, pageIndex)
    val size: Size? = withContext(Dispatchers.IO) {
        runCatching { renderer.document?.openPage(pageIndex)?.use { measurer(it) as Size } }.getOrNull()
    }
    // A missing document, a missing page or any thrown error falls back to 1x1, so the callback
    // still gets a nonzero size.
    val size2 = size ?: Size(1, 1)
    withContext(Dispatchers.Main) {
        callback(size2)
    }
}
