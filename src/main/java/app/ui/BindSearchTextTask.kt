package app.ui

import android.widget.EditText
import com.ixvoro.pdf.page.home.PrintActivity
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import app.search.ui.SearchTextWatcher

/**
 * Registers a text change watcher on the search field and removes it once the scope is closed.
 */
class BindSearchTextTask(private val text: EditText, private val activity: PrintActivity) {
    suspend fun bind(scope: ProducerScope<String>) {
        val changeTextWatcher = SearchTextWatcher(scope, activity, text)
        text.addTextChangedListener(changeTextWatcher)
        scope.awaitClose {
            text.removeTextChangedListener(changeTextWatcher)
        }
    }
}
