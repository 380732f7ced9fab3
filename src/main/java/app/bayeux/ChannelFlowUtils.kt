/*
 * Bridges CometD listener callbacks to coroutines. One function suspends until a publish reply
 * arrives, and the other exposes a channel's incoming messages as a cold Flow that registers its
 * listener only while collected.
 */
package app.bayeux

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.channelFlow
import org.cometd.bayeux.Message
import org.cometd.bayeux.client.ClientSession
import org.cometd.bayeux.client.ClientSessionChannel

/**
 * Suspends the caller until the listener given to publish receives the reply, then returns that
 * reply Message.
 */
suspend fun ClientSessionChannel.sendAndAwait(message: Any) = suspendCoroutine<Message> { continuation ->
    val listener = ClientSessionChannel.MessageListener { _, reply -> continuation.resume(reply) }
    publish(message, listener)
}

fun ClientSession.openChannelFlow(channelName: String) = channelFlow<Message> {
    val channel = getChannel(channelName)
    // trySendBlocking makes the CometD callback thread wait when the flow buffer is full instead
    // of dropping the message.
    val listener = ClientSessionChannel.MessageListener { _, message -> trySendBlocking(message) }
    channel.addListener(listener)
    // Keeps the flow open until the collector cancels, then removes the listener so the channel
    // stops delivering to it.
    awaitClose { channel.removeListener(listener) }
}
