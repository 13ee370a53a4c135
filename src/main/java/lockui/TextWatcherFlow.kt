package lockui

import android.app.Activity
import android.widget.EditText
import app.search.ui.SearchTextWatcher
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Sends the text typed into the name field of a file-picking screen, until the flow is no longer collected. */
suspend fun textWatcherFlow(scope: ProducerScope<CharSequence>, text: EditText, activity: Activity) {
    val watcher = SearchTextWatcher(scope, activity, text)
    text.addTextChangedListener(watcher)
    scope.awaitClose { text.removeTextChangedListener(watcher) }
}
