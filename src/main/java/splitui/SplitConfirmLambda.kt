package splitui

import app.binding.ListItemBindingBase
import app.split.ui.SplitItemAction
import app.split.ui.SplitItemAdapter
import com.ixvoro.pdf.R
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.split.PDFSplitConfirmActivity

/**
 * The split confirm screen's parts by kind: 0 the list of parts (each row one output file), 1 the
 * file to split, 2 "save" in the leave popup (goes on with the split, as the confirm button does),
 * 3 "leave" (the normal back press), 4 the file's password.
 */
class SplitConfirmLambda(private val activity: PDFSplitConfirmActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> SplitItemAdapter(activity.splitItems, R.layout.item_split_part, -1, -1).apply {
            onRemoveClick = SplitItemAction(activity, this, 0)
            onRenameClick = SplitItemAction(activity, this, 1)
        }
        1 -> activity.intent.getSerializableExtra("fileInfo") as FileInfo?
        2 -> (activity.binding as ListItemBindingBase).subtitleView.callOnClick()
        3 -> PDFSplitConfirmActivity.performDefaultBack(activity)
        else -> activity.intent.getStringExtra("password")
    }
}
