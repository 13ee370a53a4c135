package imageedit

import android.content.Intent
import app.image2pdf.RotatedImageSaveJob
import com.ixvoro.pdf.local.model.ImageWithAngle
import com.ixvoro.pdf.page.image2pdf.Image2PdfActivity
import com.ixvoro.pdf.page.image2pdf.ImageEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * ImageEditActivity's save, run in its lifecycle scope: turned copies of the turned pages are
 * written off the main thread (RotatedImageSaveJob), then the pages, in order, go to
 * Image2PdfActivity to be arranged.
 */
class CreatePdfTask(private val activity: ImageEditActivity, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, RotatedImageSaveJob(activity, null) as suspend CoroutineScope.() -> Any?)
        val paths = activity.pageList.mapTo(ArrayList()) { (it as ImageWithAngle).path }
        activity.startActivity(Intent(activity, Image2PdfActivity::class.java).putStringArrayListExtra("image_url", paths))
    }
}
