package app.pdf.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects [flow] and sends every value into the producer's channel.
 */
class ObserveLambda(
    @JvmField val flow: Flow<Any?>
) : suspend (ProducerScope<Any>) -> Unit {
    /**
     * Tag 0 sends each value into the channel, boxing null as NULL.
     */
    override suspend fun invoke(scope: ProducerScope<Any>): Unit = flow.collect(ResultCollector(scope, 0))
}
