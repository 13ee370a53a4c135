package app.image2pdf

import android.content.Intent
import com.ixvoro.pdf.local.model.ImageWithAngle
import com.ixvoro.pdf.page.image2pdf.Image2PdfActivity
import com.ixvoro.pdf.page.image2pdf.ImageEditActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * ImageEditActivity's save: writes turned copies of the turned pages off the main thread
 * (RotatedImageSaveJob), then hands the pages, in order, to Image2PdfActivity to be arranged.
 */
suspend fun createPdf(activity: ImageEditActivity) {
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, RotatedImageSaveJob(activity, null) as suspend CoroutineScope.() -> Any?)
    val paths = activity.pageList.mapTo(ArrayList()) { (it as ImageWithAngle).path }
    activity.startActivity(Intent(activity, Image2PdfActivity::class.java).putStringArrayListExtra("image_url", paths))
}
