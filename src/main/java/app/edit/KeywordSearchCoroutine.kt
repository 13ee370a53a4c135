package app.edit

import com.ixvoro.pdf.local.database.DataBaseManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Forwards the database matches for the current keyword to the collector
suspend fun KeywordSearchCoroutine(collector: FlowCollector<Any?>, keyword: CharSequence){
    // This suspends while forwarding and returns only when the source ends or collection is
    // cancelled.
    collector.emitAll(DataBaseManager.getFileInfosByKeyword(keyword.toString()))
}
