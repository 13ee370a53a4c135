/*
 * Turns one ApiCall into a single flow emission. invoke suspends while the call runs, then emits
 * the value the continuation resumes with.
 */
package app.flow

import callback.AdChainCallback
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import network.ApiCall
import network.CancelHandler

class CollectLambda(private val source: ApiCall) {
    suspend operator fun invoke(scope: FlowCollector<Any>) {
        val value = suspendCancellableCoroutine<Any> { continuation ->
            val collector = DeviceScreenState(source, continuation, 0)
            source.enqueue(
                AdChainCallback(
                    unused = false,
                    collector = collector,
                    index = 11,
                    continuation = continuation
                )
            )
            // Registered after enqueue, so a cancelled coroutine hands the same source to
            // CancelHandler.
            continuation.invokeOnCancellation(
                CancelHandler(source, 3)
            )
        }
        // Reached only on a normal resumption. An exceptional one throws here, and nothing is
        // emitted.
        scope.emit(value)
    }
}
