/*
 * Returns one value per mode for the viewer activity. Depending on the mode, this is an intent
 * extra, an option adapter wired to color selection, a toggle observer, or, for any other mode, a
 * list of label strings.
 */
package pdf.page.thumbnail

import adapter.OptionAdapter
import com.ixvoro.pdf.R
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity

class ViewerArgsSupplier(
    private val activity: PdfViewerActivity,
    private val mode: Int
) : () -> Any? {
    override operator fun invoke(): Any? {
        if (mode == 0) return activity.intent.getIntExtra("action", 0)
        // The mode-0 handler means adapter selections are applied as colors, not as menu actions.
        if (mode == 1) return OptionAdapter().apply { colorSelection = ColorSelectionHandler(activity, 0) }
        if (mode == 2) {
            val fileInfo = try {
                // A missing or non-FileInfo extra makes the cast throw; this is caught and returns
                // null.
                activity.intent.getSerializableExtra("fileInfo") as FileInfo
            } catch (th: Throwable) {
                null
            }
            return fileInfo
        }
        if (mode == 3) return ToggleObserver(activity, 0)
        if (mode == 4) return ToggleObserver(activity, 1)
        if (mode == 5) return activity.intent.getStringExtra("password")
        val textArray = arrayOf<String?>(
            activity.getString(R.string.pdf_view_text),
            activity.getString(R.string.txt_password_information),
            activity.getString(R.string.settings)
        )
        // The three labels keep the order of the array above.
        return listOf(*textArray)
    }
}
