package splitui

import android.animation.ValueAnimator
import app.split.ui.SplitPdfTask
import com.ixvoro.pdf.page.split.PDFSplitLoadingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import progress.ProgressListener
import kotlin.coroutines.Continuation

/**
 * Writes the split parts off the main thread while the loading screen runs its progress. A split
 * that outlasts the progress opens the result page itself.
 */
suspend fun splitLoadingCoroutine(activity: PDFSplitLoadingActivity) {
    withContext(Dispatchers.IO) { SplitPdfTask(activity, null).invokeSuspend(Unit) }
    activity.splitDone = true
    val progress = activity.sortTypeLazy.value as ValueAnimator
    if (progress.animatedValue == 100) ProgressListener(activity, 4).onAnimationUpdate(progress)
}

/** The loading screen's coroutine block: runs splitLoadingCoroutine on the activity's scope. */
class SplitLoadingCoroutine(private val activity: PDFSplitLoadingActivity, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = splitLoadingCoroutine(activity)
}
