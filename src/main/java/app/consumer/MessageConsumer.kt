package app.consumer

/**
 * A listener of the realtime connection (RtcConnector): it gets the content of each message sent on its topic.
 */
interface MessageConsumer {
    val topic: String

    fun onMessage(message: String)
}
