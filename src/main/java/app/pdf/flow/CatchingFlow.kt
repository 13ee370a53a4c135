@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pdf.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

/**
 * mode 0 catches upstream failures, mode 1 maps through a suspend function, and any other value
 * passes the values on unchanged.
 */
class CatchingFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val action: Any,
    @JvmField val mode: Int
) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val cause: Throwable? = upstream.catchImpl(collector)

                // action runs only when an upstream exception was caught, with the collector as
                // receiver.
                cause?.let { (action as suspend FlowCollector<Any?>.(Throwable) -> Unit).invoke(collector, it) }
            }
            1 -> {
                upstream.collect { collector.emit((action as suspend (Any?) -> Any?).invoke(it)) }
            }

            else -> {
                upstream.collect(collector)
            }
        }
    }
}
