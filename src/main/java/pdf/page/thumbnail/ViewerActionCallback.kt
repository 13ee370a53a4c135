package pdf.page.thumbnail

import app.binding.MainScreenBaseBinding
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity

/**
 * The viewer's answer to SkipPagePopup (kind 1): the page index chosen (0-based, already checked
 * against the page count by the popup) is scrolled into view; the page indicator follows through
 * the scroll listener.
 */
class ViewerActionCallback(private val activity: PdfViewerActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(page: Any?) {
        (activity.binding as MainScreenBaseBinding).pdfView.binding.zoomList.scrollToPosition(page as Int)
    }
}
