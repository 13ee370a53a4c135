package progress

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.binding.ImageTextBinding
import app.ads.activity.BaseBindingActivity
import app.filewatch.FileType
import com.ixvoro.pdf.R
import com.ixvoro.pdf.local.database.FileInfo
import com.ixvoro.pdf.page.complete.CompleteActivity
import com.ixvoro.pdf.page.merge.PDFMergeLoadingActivity
import com.ixvoro.pdf.page.split.PDFSplitLoadingActivity
import java.io.File
import utils.ToastUtils

/**
 * Shows a loading screen's progress in per cent; at 100 it opens the result page with the written
 * files ("list_data", their records) and closes, or says it failed when none was written: kind 3
 * the merge, 4 the split.
 */
class ProgressListener(private val activity: Activity, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        ((activity as BaseBindingActivity<*>).binding as? ImageTextBinding)?.textView?.text = "$value%"
        // A split still writing its parts opens the result page when it ends (splitLoadingCoroutine).
        if (value < 100 || activity.isFinishing || (kind == 4 && !(activity as PDFSplitLoadingActivity).splitDone)) return
        val paths = if (kind == 3) arrayListOf((activity as PDFMergeLoadingActivity).statusTextLazy.value as String).filterTo(ArrayList()) { File(it).exists() }
        else ArrayList((activity as PDFSplitLoadingActivity).splitItems.map { it as String })
        // A merge or split that wrote nothing has no result page.
        if (paths.isEmpty()) { ToastUtils.show(activity.getString(R.string.failed)); activity.finish(); return }
        val files = ArrayList(paths.map { File(it) }.map {
            FileInfo(0L, it.absolutePath, it.name, it.length(), FileType.PDF, it.lastModified(), it.lastModified(), false, false, false, false)
        })
        activity.startActivity(Intent(activity, CompleteActivity::class.java).putParcelableArrayListExtra("list_data", files))
        activity.finish()
    }
}
