/*
 * Turns edits of a text field into a channel-backed flow: a SearchTextWatcher given this producer
 * scope stays attached to the field until the flow's consumer closes it.
 */
package app.edit

import android.widget.EditText
import app.search.ui.SearchTextWatcher
import android.app.Activity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<CharSequence>.SearchTextWatcherCoroutine(text: EditText, activity: Activity) {
    val watcher =SearchTextWatcher(this@SearchTextWatcherCoroutine, activity, text)
    text.addTextChangedListener(watcher)
    // The watcher is detached once the flow is closed
    awaitClose { text.removeTextChangedListener(watcher) }
}
