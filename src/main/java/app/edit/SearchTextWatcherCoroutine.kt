package app.edit

import android.widget.EditText
import app.flow.awaitCloseSuspend
import com.ixvoro.pdf.page.edit.PDFEditActivity
import kotlinx.coroutines.channels.ProducerScope

/**
 * This suspends until the producer closes, so the watcher stays attached only while the flow is
 * collected.
 */
suspend fun ProducerScope<CharSequence>.SearchTextWatcherCoroutine(text: EditText, activity: PDFEditActivity) {
    val watcher =SearchTextWatcher(this@SearchTextWatcherCoroutine, activity, 0)
    text.addTextChangedListener(watcher)
    // The watcher is detached once the flow is closed
    awaitCloseSuspend { text.removeTextChangedListener(watcher) }
}
