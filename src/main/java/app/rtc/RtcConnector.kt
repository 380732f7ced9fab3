package app.rtc

import app.consumer.MessageConsumer

/**
 * The real-time connection: started and stopped by its owner, consumers registered per topic; RtcConnectorImpl is the one.
 */
interface RtcConnector {
    fun start()

    fun stop(awsTokenOnly: Boolean)

    fun onTokenExpired()

    fun addConsumer(consumer: MessageConsumer)

    fun removeConsumer(consumer: MessageConsumer)
}
