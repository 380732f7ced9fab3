/*
 * Streams trophy counts from a real-time connection as a Flow. Collecting the flow registers a
 * listener on the notify topic, and every message on that topic is deserialized and its count is
 * emitted. Cancelling collection removes that listener, and stop removes the most recently
 * registered one as well.
 */
package de.lanvivex.domain.realtime.trophy

import app.consumer.MessageConsumer

import json.JsonDeserializer

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

import app.rtc.RtcConnector

import trophy.Deserializer
import trophy.TrophySource

class TrophyMessageSource(private val realTimeConnector: RtcConnector) : TrophySource {

    /**
     * Keeps only the latest listener, so if the flow is collected more than once, stop removes
     * just the newest consumer.
     */
    private var listener: MessageConsumer? = null

    val eventName: String = "notify"

    override fun start(): Flow<Int> {
        return callbackFlow {
            // trySend does not suspend, so a count that cannot be delivered is dropped.
            val trophyListener = TrophyListener { trySend(it) }
            this@TrophyMessageSource.listener = trophyListener
            realTimeConnector.addConsumer(trophyListener)
            awaitClose { realTimeConnector.removeConsumer(trophyListener) }
        }
    }

    override fun stop() {
        listener?.let {
            realTimeConnector.removeConsumer(it)
        }
    }

    inner class TrophyListener(
        private val deserializer: Deserializer = JsonDeserializer(),
        private val count: (Int) -> Unit
    ) : MessageConsumer {

        override fun onMessage(event: String) {
            val deserializeEvent = deserializer.deserialize<TrophyMessageUi>(event)
            count.invoke(deserializeEvent.data.count)
        }

        override val topic: String get() = eventName
    }
}
