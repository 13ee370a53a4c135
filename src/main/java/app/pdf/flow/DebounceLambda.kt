/*
 * Debounces a flow with a timeout chosen for each value. A producer running ObserveLambda copies
 * the source into a channel. The loop holds at most one pending value and emits it downstream only
 * if no newer value arrives before its timeout runs out. Nulls travel boxed as NULL and are
 * unboxed before the selector sees them or they are emitted. DONE marks a closed channel and ends
 * the loop.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalCoroutinesApi::class)

package app.pdf.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.channels.onSuccess
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

class DebounceLambda(
    @JvmField val timeoutSelector: (Any?) -> Long,
    @JvmField val source: Flow<Any?>
) : suspend (CoroutineScope, FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, downstream: FlowCollector<Any?>) {
        val values = scope.produce(block = ObserveLambda(source))
        var lastValue: Any? = null
        while (lastValue !== DONE) {
            var timeoutMillis = 0L
            // A null lastValue means nothing is pending. With a zero timeout the value is passed
            // on at once and nothing is left for select to wait on.
            if (lastValue != null) {
                timeoutMillis = timeoutSelector(NULL.unbox(lastValue))
                // A negative timeout fails here with IllegalArgumentException before anything is
                // emitted.
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                if (timeoutMillis == 0L) {
                    downstream.emit(NULL.unbox(lastValue))
                    lastValue = null
                }
            }
            // Wait for the next value, or emit the pending one once the timeout has passed
            select<Unit> {
                // onTimeout is registered only while a value is pending, so with nothing pending
                // select waits on the channel alone.
                if (lastValue != null) {
                    onTimeout(timeoutMillis) {
                        downstream.emit(NULL.unbox(lastValue))
                        lastValue = null
                    }
                }
                values.onReceiveCatching { result ->
                    result
                        .onSuccess { lastValue = it }
                        .onFailure {
                            // A channel closed with a cause rethrows that cause. A normal close
                            // first flushes the pending value, then sets DONE so the loop exits.
                            it?.let { cause -> throw cause }
                            if (lastValue != null) downstream.emit(NULL.unbox(lastValue))
                            lastValue = DONE
                        }
                }
            }
        }
    }
}
