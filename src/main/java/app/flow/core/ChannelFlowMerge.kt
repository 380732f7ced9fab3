/*
 * Merges several flows into one channel-backed flow. The ChannelFlow base runs collectTo inside a
 * producer scope, and collectTo starts one child coroutine per source flow. Every child forwards
 * its values through a shared SendingCollector into the producer channel, so values from different
 * sources interleave in the order they arrive. create rebuilds the merge with a new context,
 * capacity or overflow policy but keeps the same sources.
 */
package app.flow.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch

/**
 * Merges [flows] by collecting each of them concurrently into one channel.
 */
@OptIn(InternalCoroutinesApi::class)
internal class ChannelFlowMerge<T>(
    private val flows: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = ChannelFlowMerge(
        flows = flows,
        context = context,
        capacity = capacity,
        onBufferOverflow = onBufferOverflow
    )

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> {
        return super.produceImpl(scope)
    }

    override suspend fun collectTo(scope: ProducerScope<T>) {
        val merged = SendingCollector(scope)

        // collectTo returns right after launching. The channel stays open until every launched
        // child finishes, and with no flows it closes at once.
        flows.forEach { f ->
            scope.launch { f.collect(merged) }
        }
    }
}
