package splitui

import android.animation.ValueAnimator
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.local.model.SplitItem
import com.ixvoro.pdf.page.split.PDFSplitLoadingActivity
import progress.ProgressListener

/**
 * The split loading screen's lazy parts by kind: 0 the file to split, 1 the parts (SplitItem list),
 * 2 the file's password, 3 the progress animation (at least 3 s, 500 ms a part).
 */
class SplitLoadingLambda(private val activity: PDFSplitLoadingActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> activity.intent.getSerializableExtra("fileInfo") as FileInfo?
        1 -> activity.intent.getParcelableArrayListExtra<SplitItem>("list_data")
        2 -> activity.intent.getStringExtra("password")
        else -> ValueAnimator.ofInt(0, 100).apply {
            duration = maxOf(3000L, ((activity.adapterLazy.value as ArrayList<*>?)?.size ?: 0) * 500L)
            addUpdateListener(ProgressListener(activity, 4))
        }
    }
}
