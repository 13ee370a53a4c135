package app.network

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A backend answer as a flow, for the callers that collect it. */
object ApiResultHandler {
    @JvmStatic
    fun <T> toFlow(response: T): Flow<T> = flowOf(response)
}
