/*
 * Connects to a real-time message service and routes incoming messages to registered consumers by
 * topic. start registers this object as the connection listener, then fetches a token on a
 * background dispatcher and either subscribes with it or disconnects. Message delivery is wired
 * only in onConnected, through dispatchMessage. onTokenExpired repeats the token-and-subscribe
 * path after clearing the stored token. The consumers map is the state shared between add/remove
 * calls and message dispatch.
 */
package app.rtc

import app.auth.Authenticator
import app.auth.RtcToken
import app.connection.ConnectionListener
import app.connection.ConnectionManager
import app.consumer.MessageConsumer
import dispatchers.DispatcherProvider
import app.log.Logger2
import app.rtc2.RTCMessage
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class RtcConnectorImpl(
    private val logger: Logger2,
    private val scope: CoroutineScope,
    private val authenticator: Authenticator,
    private val dispatcher: DispatcherProvider,
    private val port: ConnectionManager
) : RtcConnector,
    ConnectionListener {

    /**
     * Maps a topic to its consumers; removeConsumer drops a topic's entry once its list empties.
     */
    private val consumers = mutableMapOf<String, MutableList<MessageConsumer>>()

    override fun start() {
        logger.d(TAG, "starting RTConnector")
        // Registered before any connection attempt so the later connect, expiry and failure
        // callbacks reach this instance.
        port.addListener(this)

        scope.launch {
            // The token fetch runs on the background dispatcher; after await, establishConnection
            // runs in the scope's own context.
            async(dispatcher.background()) {
                fetchToken().also {
                    // Only report whether a token arrived; the token itself stays out of the log.
                    logger.d(TAG, "wct - ${if (it != null) "received" else "null"}")
                }
            }
                .await()
                .also(::establishConnection)
        }
    }

    override fun stop(awsTokenOnly: Boolean) {
        logger.d(TAG, "stopping RTConnector, terminate - $awsTokenOnly")
        port.disconnect()

        // When the flag is false the stored token is kept, so a later start may reuse it.
        if (awsTokenOnly) {
            authenticator.clearToken()
        }
    }

    override fun onConnected() {
        logger.d(TAG, "onConnected")
        // Messages reach consumers only from here on; before onConnected no callback routes them.
        port.setCallback(::dispatchMessage)
    }

    override fun onTokenExpired() {
        logger.d(TAG, "onTokenExpired")

        // Unlike start, the whole refresh, including establishConnection, runs on the background
        // dispatcher.
        scope.launch(dispatcher.background()) {
            async {
                // Drop the expired token before requesting a new one.
                authenticator.clearToken()
                return@async fetchToken()
            }
                .await()
                .also(::establishConnection)
        }
    }

    override fun onDisconnected() {
        logger.d(TAG, "onDisconnected")
    }

    override fun onFailed() {
        logger.d(TAG, "onFailed")
    }

    override fun removeConsumer(consumer: MessageConsumer) {
        logger.d(TAG, "removeConsumer - $consumer")
        consumers[consumer.topic]?.apply {
            this.remove(consumer)
            if (isEmpty()) {
                consumers.remove(consumer.topic)
            }
        }
    }

    override fun addConsumer(consumer: MessageConsumer) {
        logger.d(TAG, "addConsumer - $consumer")
        // Appends to an existing topic list, or creates a one-element list and stores it. The same
        // consumer added twice receives each message twice.
        consumers[consumer.topic]?.add(consumer)
            ?: LinkedList<MessageConsumer>().apply {
                add(consumer)
                consumers[consumer.topic] = this
            }
    }

    private suspend fun fetchToken(): RtcToken? {
        return authenticator.getToken()
    }

    private fun establishConnection(token: RtcToken?) {
        logger.d(TAG, "tryToEstablishConnection")
        if (token != null) {
            port.subscribe(token)
        } else {
            // With no token the connection is torn down instead of subscribing.
            port.disconnect()
            logger.d(TAG, "Provided token is not valid")
        }
    }

    private fun dispatchMessage(message: RTCMessage) {
        logger.d(TAG, "message - $message")
        // Messages whose topic has no consumers are dropped.
        consumers[message.topic]?.forEach {
            it.onMessage(message.content)
        }
    }

    companion object {
        private const val TAG = "RTCImpl"
    }
}
