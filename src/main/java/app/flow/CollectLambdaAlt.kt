/*
 * Turns one ApiCall into a single flow emission, with 1 passed to DeviceScreenState. invoke
 * suspends until the continuation resumes, then emits that value.
 */
package app.flow

import callback.AdChainCallback
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import network.ApiCall
import network.CancelHandler

class CollectLambdaAlt(private val source: ApiCall) {
    suspend operator fun invoke(scope: FlowCollector<Any>) {
        val value = suspendCancellableCoroutine<Any> { continuation ->
            val collector = DeviceScreenState(source, continuation, 1)
            source.enqueue(
                AdChainCallback(
                    unused = false,
                    collector = collector,
                    index = 11,
                    continuation = continuation
                )
            )
            // Set up after enqueue; cancellation passes the same source to CancelHandler.
            continuation.invokeOnCancellation(
                CancelHandler(source, 3)
            )
        }
        // Runs only after a normal resumption. An exception from the callback path is rethrown
        // here and nothing is emitted.
        scope.emit(value)
    }
}
