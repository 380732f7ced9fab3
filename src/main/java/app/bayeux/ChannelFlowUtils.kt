package app.bayeux

import app.bayeux.channel.ChannelHost
import app.bayeux.channel.MessageChannel
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.channelFlow

/**
 * This suspends until the listener gets a reply. suspendCoroutine cannot be cancelled, and a
 * second reply would throw on the repeated resume.
 */
suspend fun MessageChannel.sendAndAwait(message: Any) = suspendCoroutine<Any> { continuation ->
    val listener = MessageChannel.Listener { _, reply -> continuation.resume(reply) }
    send(message, listener)
}

fun ChannelHost.openChannelFlow(channelName: String) = channelFlow<Any> {
    val channel = channel(channelName)
    // When the flow's buffer is full, trySendBlocking blocks the calling thread instead of
    // dropping the message.
    val listener = MessageChannel.Listener { _, message -> trySendBlocking(message) }
    channel.addListener(listener)
    // The listener stays attached until the collector cancels or completes.
    awaitClose { channel.removeListener(listener) }
}
