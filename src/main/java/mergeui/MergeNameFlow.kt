package mergeui

import android.app.Activity
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import lockui.textWatcherFlow
import kotlin.coroutines.Continuation

/** The merge screen's name field as a flow of the texts typed. */
class MergeNameFlow(private val text: EditText, private val activity: Activity, completion: Continuation<*>?) : suspend (ProducerScope<CharSequence>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<CharSequence>) = textWatcherFlow(scope, text, activity)
}
