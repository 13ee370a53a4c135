package splitui

import app.split.ui.SplitPdfTask
import com.ixvoro.pdf.page.split.PDFSplitLoadingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Writes the split parts off the main thread while the loading screen runs its progress. */
suspend fun splitLoadingCoroutine(activity: PDFSplitLoadingActivity) {
    withContext(Dispatchers.IO) { SplitPdfTask(activity, null).invokeSuspend(Unit) }
}
