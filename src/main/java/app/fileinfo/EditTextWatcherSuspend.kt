/*
 * Feeds an EditText's edits into a producer scope by attaching a SearchTextWatcher. It then
 * suspends until that scope closes, so the watcher is detached when collection stops.
 */
package app.fileinfo

import android.widget.EditText
import app.search.ui.SearchTextWatcher
import com.ixvoro.pdf.page.word2pdf.Word2PdfActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun EditText.editTextWatcherSuspend(scope: ProducerScope<String>, activity: Word2PdfActivity) {
    val watcher = SearchTextWatcher(scope, activity, this)
    addTextChangedListener(watcher)
    // Keep the listener until the flow's collector goes away
    scope.awaitClose { removeTextChangedListener(watcher) }
}
