package splitui

import app.binding.ListBaseBinding
import app.split.ui.PageAdapter
import com.ixvoro.pdf.R
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.split.PDFSplitInfoActivity

/**
 * The page picker's lazy parts by kind: 0 the file to split, 1 its password, 2 the page grid, where
 * a tap selects or unselects a page and the title counts the pages selected.
 */
class SplitInfoLambda(private val activity: PDFSplitInfoActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.intent.getSerializableExtra("fileInfo") as FileInfo?
        1 -> activity.intent.getStringExtra("password")
        else -> PageAdapter(activity.pdfRendererCore, activity.pageSelection).apply {
            onPageSelected = { position: Any? ->
                activity.pageSelection[position] = activity.pageSelection[position] != true
                notifyItemChanged(position as Int)
                (activity.binding as ListBaseBinding).titleView.text =
                    activity.getString(R.string.select_items, PDFSplitInfoActivity.countSelected(activity))
            }
        }
    }
}
