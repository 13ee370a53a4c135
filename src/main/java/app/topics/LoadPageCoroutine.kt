/*
 * Wraps a topics fetch for the given request as a suspend block.
 */
package app.topics

import app.topics2.GetTopicsRequest
import kotlinx.coroutines.CoroutineScope

fun TopicsClient.loadPage(
    request: GetTopicsRequest
): suspend CoroutineScope.() -> Any? = {
    topicsManager.fetch(request)
}
