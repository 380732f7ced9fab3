package app.chat.cometd

import android.content.Context
import app.bayeux.HandshakeSuccessListener
import app.chat.cometd.CometdStatus
import app.chat4.AliasKey
import app.chat4.ChatClient
import app.chat4.ChatIdKey
import app.chat4.CometdUserIdKey
import app.chat4.HaveFirstMessageSentKey
import app.chat4.NextPositionKey
import app.chat4.SecureKeyKey
import app.comet.CometdParsedResponse
import app.logging3.LoggerHolder
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.FlowCollector

/**
 * Comet client
 */
class CometClient(
  private val context: Context,
) : ChatClient {

    /**
     * Loads each of the six session keys one after another, each awaited before the next.
     */
    private suspend fun setupChatSubscriptions() {
        transport.remove(SecureKeyKey)
        transport.remove(ChatIdKey)
        transport.remove(AliasKey)
        transport.remove(CometdUserIdKey)
        transport.remove(NextPositionKey)
        transport.remove(HaveFirstMessageSentKey)
    }

    /**
     * When not connected this returns at once with no handshake; otherwise it suspends until
     * HandshakeSuccessListener resumes the continuation.
     */
    private suspend fun bayeuxHandshake() {
        if (isConnected) {
            suspendCoroutine<Unit> { continuation ->
                bayeuxClient.handshake(HandshakeSuccessListener(continuation))
            }
        }
    }

    class MetaConnectCollector(
      private val client: CometClient,
    ): FlowCollector<CometdParsedResponse> {

        override suspend fun emit(value: CometdParsedResponse) {
            collectConnectResponse(value)
        }

        suspend fun collectConnectResponse(response: CometdParsedResponse) {
            if (response.isSuccessful) {
                LoggerHolder.get().logger.d(tag = logTag(TAG).toString()) { "META_CONNECT successful" }

                // After a reconnect, restore the last status that was not a disconnect
                if (client.pendingActions.last() is CometdStatus.Disconnected) {
                    // If every pending action is a disconnect, no status is resumed.
                    client.pendingActions
                        .findLast { action -> action !is CometdStatus.Disconnected }
                        ?.let { action -> client.resumeUpdateStatus(action) }
                }
            } else {
                LoggerHolder.get().logger.w(tag = logTag(TAG).toString()) { "META_CONNECT failed" }

                // Any unsuccessful META_CONNECT is reported as a lost network, whatever the cause.
                client.resumeUpdateStatus(CometdStatus.Disconnected(CometdStatus.Disconnected.Reason.NetworkLost))
            }

            // Runs for failed and successful responses alike whenever properties are present.
            response.properties?.let { properties ->
                client.resumeResetSession(properties)
            }
        }
    }
    class ChatMessageCollector(
      private val client: CometClient,
    ) : FlowCollector<CometdParsedResponse> {
        override suspend fun emit(message: CometdParsedResponse) {
            collectMessage(message)
        }

        suspend fun collectMessage(message: CometdParsedResponse) {
            // Verbose log of the whole message, before transforming it.
            LoggerHolder.get().logger.v(tag = logTag(TAG).toString()) {
                "Received raw message: $message"
            }

            val converter = client.messageTransformer
            val outGoingEvent = converter.transform(message)

            // A transform result either goes out as an event or goes to error handling, never
            // both.
            if (outGoingEvent.isSuccess) {
                val outgoing = outGoingEvent.getOrThrow()
                client.sendEvent(outgoing)
            }

            outGoingEvent.exceptionOrNull()?.let { throwable ->
                val incomingEvent = client.handleError(throwable)
                // Errors that handleError maps to null are dropped.
                incomingEvent?.let {
                    client.processIncoming(it)
                }
            }
        }
    }

    /**
     * A single shared instance with no state, since it only logs.
     */
    object MetaDisconnectCollector : FlowCollector<CometdParsedResponse> {

        override suspend fun emit(value: CometdParsedResponse) {
            collectDisconnect(value)
        }

        suspend fun collectDisconnect(response: CometdParsedResponse) {
            LoggerHolder.get().logger.d(tag = logTag(TAG).toString()) { "META_DISCONNECT successful" }
        }
    }
}
