package splitui

import com.ixvoro.pdf.page.split.PDFSplitActivity
import kotlinx.coroutines.CoroutineScope
import lockui.sortCoroutine
import kotlin.coroutines.Continuation

/** Lists the stored PDFs on the split screen (ResultCollector tag 11), again whenever they change. */
class SplitStartCoroutine(private val activity: PDFSplitActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sortCoroutine(activity, 11)
}
