package mergeui

import app.pdf.flow.ResultCollector
import com.ixvoro.pdf.page.merge.PDFMergeActivity
import kotlin.coroutines.Continuation

/** Shows the files that match the merge screen's name field (ResultCollector tag 9). */
class MergeCollector(private val activity: PDFMergeActivity, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(files: Any?) = ResultCollector(activity, 9).emit(files)
}
