package pdf.page.thumbnail

import android.graphics.Bitmap
import android.view.View
import app.binding.PageBinding
import app.binding.PageItemBinding
import app.binding.ThumbnailBinding
import app.split.ui.PageViewHolder
import app.split.ui.ThumbnailFadeTask

/**
 * Receives a rendered page on the main thread and shows it in the row that asked for it: kind 0 a
 * thumbnail of the viewer's page strip, 1 a page of the viewer, 2 a page of the split grid.
 */
class BitmapLoadCallback(
    private val position: Int,
    private val bitmap: Bitmap,
    private val binding: Any,
    private val holder: Any,
    private val kind: Int
) : suspend (Int, Bitmap?) -> Unit {
    override suspend fun invoke(pageIndex: Int, result: Bitmap?) {
        if (pageIndex != position) return
        when (kind) {
            0 -> {
                val pageBinding = binding as PageItemBinding
                pageBinding.imageView.setImageBitmap(result ?: bitmap)
                pageBinding.progressBar.visibility = View.GONE
            }
            1 -> FadeInBitmapJob(binding as ThumbnailBinding, result, bitmap, holder as ThumbnailViewHolder, null).invokeSuspend(Unit)
            else -> ThumbnailFadeTask(binding as PageBinding, result, bitmap, holder as PageViewHolder, null).invokeSuspend(Unit)
        }
    }
}
