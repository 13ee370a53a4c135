package splitui

import app.split.ui.SplitPdfTask
import com.ixvoro.pdf.page.split.PDFSplitLoadingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Writes the split parts off the main thread while the loading screen runs its progress. */
suspend fun splitLoadingCoroutine(activity: PDFSplitLoadingActivity) {
    withContext(Dispatchers.IO) { SplitPdfTask(activity, null).invokeSuspend(Unit) }
}

/** The loading screen's coroutine block: runs splitLoadingCoroutine on the activity's scope. */
class SplitLoadingCoroutine(private val activity: PDFSplitLoadingActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = splitLoadingCoroutine(activity)
}
