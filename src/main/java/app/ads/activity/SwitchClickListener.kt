/*
 * Routes one click handler class to several screens, popups and adapters: the kind given at
 * construction decides how target is cast and which action runs. Any kind without its own branch,
 * including 1 to 5, falls through to the bookmark toggle, so target must then be a
 * MoreFunctionPopup.
 */
package app.ads.activity

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.ixvoro.pdf.local.database.DataBaseManager
import com.ixvoro.pdf.page.image2pdf.Image2PDFLoadingActivity
import com.ixvoro.pdf.page.merge.PDFMergeLoadingActivity
import com.ixvoro.pdf.page.pdfview.PdfRendererView
import com.ixvoro.pdf.page.pdfview.PdfViewerActivity
import com.ixvoro.pdf.page.split.PDFSplitLoadingActivity
import com.ixvoro.pdf.popup.AddWidgetPopup
import com.ixvoro.pdf.popup.MoreFunctionPopup
import app.ui.misc.LanguageAdapter
import app.image2pdf.ImagePathAdapter
import app.edit.SignatureAdapter
import utils.ToastUtils
import app.widget.WidgetHelper

// Dispatches the click by kind to the wrapped target.
class SwitchClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Each branch casts target unchecked; pairing a kind with the wrong target type throws
        // ClassCastException on click.
        when (kind) {
            0 -> (target as TitleBarActivity).onBackPressed()
            6 -> (target as SignatureAdapter).emptyProvider.invoke()
            7 -> (target as LanguageAdapter).onItemClick.invoke()
            8 -> (target as Image2PDFLoadingActivity).onBackPressed()
            9 -> (target as ImagePathAdapter).footerProvider.invoke()
            10 -> (target as PDFMergeLoadingActivity).onBackPressed()
            11 -> (target as PdfRendererView).let { renderer ->
                val binding = renderer.binding
                // The edit tab changes only when no stickers are placed, and the renderer's
                // context must be the PdfViewerActivity hosting it.
                if (binding.stickerView.stickerCount <= 0) (renderer.context as PdfViewerActivity).onEditTabChanged()
            }
            12 -> (target as PDFSplitLoadingActivity).onBackPressed()
            // The widget request uses the popup's context before the popup is dismissed.
            13 -> (target as AddWidgetPopup).let { popup -> WidgetHelper.requestAddWidget(popup.context); popup.dismiss() }
            else -> (target as MoreFunctionPopup).let { popup ->
                popup.fileInfo.isBookMarked = !popup.fileInfo.isBookMarked
                DataBaseManager.update(popup.fileInfo)
                if (popup.fileInfo.isBookMarked) {
                    val binding = popup.binding
                    binding.thumbnail.setImageResource(2131755119)
                    // Only adding a bookmark shows a toast; removing one just swaps the icon.
                    ToastUtils.show(popup.context.getString(2131951706))
                } else {
                    val binding = popup.binding
                    binding.thumbnail.setImageResource(2131755120)
                }
            }
        }
    }
}
