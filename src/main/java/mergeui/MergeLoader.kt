package mergeui

import com.ixvoro.pdf.page.merge.PDFMergeActivity
import kotlinx.coroutines.CoroutineScope
import lockui.sortCoroutine
import kotlin.coroutines.Continuation

/** Lists the stored PDFs on the merge screen (ResultCollector tag 9), again whenever they change. */
class MergeLoader(private val activity: PDFMergeActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sortCoroutine(activity, 9)
}
