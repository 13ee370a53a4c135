package splitui

import android.app.Activity
import android.widget.EditText
import kotlinx.coroutines.channels.ProducerScope
import lockui.textWatcherFlow
import kotlin.coroutines.Continuation

/** The split screen's name field as a flow of the texts typed. */
class WatchNameInputCoroutine(private val text: EditText, private val activity: Activity, completion: Continuation<*>?) : suspend (ProducerScope<CharSequence>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<CharSequence>) = textWatcherFlow(scope, text, activity)
}
