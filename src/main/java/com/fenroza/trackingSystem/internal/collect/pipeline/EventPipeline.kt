/*
 * Routes raw tracking events to a consumer through a callback-backed flow, optionally passing them
 * through a debugger first. While debugging is started, trySend hands events to debugFlow; the
 * collector launched by initialize runs each one through the debugger and then into
 * sendToProducer. Otherwise non-draft events go straight to sendToProducer. sendToProducer buffers
 * events in rawCache until eventsFlow is collected and its producer scope captured, then flushes
 * the buffer ahead of the new event.
 */
package com.fenroza.trackingSystem.internal.collect.pipeline

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.custom.CustomEventInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomInfo
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent
import com.fenroza.trackingSystem.internal.debug.EventDebugger
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.di.DIContainerInitializable
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.scope.TrackerScope
import com.fenroza.trackingSystem.internal.utils.TSLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import com.jayway.jsonpath.DocumentContext
import com.jayway.jsonpath.JsonPath

internal class EventPipeline : DIContainerInitializable {

    companion object {
        private const val TAG = "EventPipeline"
    }

    /**
     * Assigned only once eventsFlow starts being collected; until then sendToProducer caches
     * events instead of sending them.
     */
    internal lateinit var producerScope: ProducerScope<RawEvent<*>>
    /**
     * Assigned once debugFlow starts being collected, which the coroutine started by initialize
     * does.
     */
    private lateinit var debugScope: ProducerScope<RawEvent<*>>
    internal val eventDebugger: EventDebugger by lazy {
        DIContainer.instance.store
            ?.firstOrNull { it is EventDebugger } as EventDebugger
    }
    /**
     * Each new collection reruns this block and overwrites producerScope, so events go to the
     * latest collector; awaitClose keeps the channel open until that collector is cancelled.
     */
    val eventsFlow: Flow<RawEvent<*>> = callbackFlow {
        producerScope = this
        awaitClose()
    }

    internal val debugFlow: Flow<RawEvent<*>> = callbackFlow {
        debugScope = this
        awaitClose()
    }

    override fun initialize() {
        sendDebugEventsFlow()
    }

    /**
     * For path "$.items[*].id" and a body whose items hold [a, b], this returns two JSON strings,
     * each with items replaced by a one-element list. A missing or empty array, or any parse
     * failure, yields the original body as the only element.
     */
    fun splitJsonByFirstArray(jsonSource: String?, jsonPath: String): List<String?> {
        return try {
            val document: DocumentContext = JsonPath.parse(jsonSource)

            // Takes the text before the first "[*]"; a path without it is used whole.
            val pathArray = jsonPath.substringBefore("[*]")

            // A value that is not a list makes this cast throw, which the catch below turns into
            // the unsplit body.
            val arrayValue = document.read<Any?>(pathArray) as List<*>? ?: emptyList<Any>()

            if (arrayValue.isEmpty()) {
                return listOf(jsonSource)
            }

            arrayValue.map { element ->
                document.set(pathArray, listOf(element))
                document.jsonString()
            }
        } catch (e: Exception) {
            listOf(jsonSource)
        }
    }

    fun trySend(rawEvent: RawEvent<*>, isDraft: Boolean = false) {
        TSLogger.log(TAG, "trySend $rawEvent")
        // The debug check comes first, so draft events still reach the debugger while debugging is
        // started.
        if (EventDebugger.currentDebugState == EventDebugger.DebugState.Started) {
            debugScope.trySend(rawEvent)
        } else if (isDraft) {
            // draft events are not sent

        } else {
            sendToProducer(rawEvent)
        }
    }

    fun trySendCustomMultiple(
        action: String,
        customEvent: CustomEvent,
        jsonPath: String,
        body: String,
        updateCustomInfo: (String?) -> CustomInfo
    ) {

        TSLogger.log(TAG, "trySendCustomMultiple $customEvent")

        // One event per split piece; each piece gets its own custom info from updateCustomInfo.
        splitJsonByFirstArray(body, jsonPath).forEach {
            trySend(
                RawEvent.makeEvent(
                    action, CustomEventInfo(
                        customEvent,
                        updateCustomInfo(it)
                    )
                ), customEvent.isDraft
            )
        }

    }

    private val rawCache = mutableListOf<RawEvent<*>>()
    private fun sendToProducer(rawEvent: RawEvent<*>) {

        TSLogger.log(TAG, "Plain send to producer scope, $rawEvent")

        if (!::producerScope.isInitialized) {
            // lost events cache
            rawCache += rawEvent
        } else {
            // Cached events are sent in arrival order before the new one. Send results are only
            // logged, and failed sends are not retried.
            if (rawCache.isNotEmpty()) {
                rawCache.forEach {
                    val result = producerScope.trySend(it)
                    TSLogger.log(
                        TAG,
                        "Plain send to producer scope, cached $it, result isSuccess -> ${result.isSuccess}"
                    )
                }
                rawCache.clear()
            }
            val result = producerScope.trySend(rawEvent)
            TSLogger.log(
                TAG,
                "Plain send to producer scope, $rawEvent, result isSuccess -> ${result.isSuccess}"
            )
        }
    }

    private fun sendDebugEventsFlow() {
        TrackerScope.launch("Debug events", Dispatchers.Default) {
            ExceptionCollector.catchingSuspend {
                debugFlow
                    .map {
                        eventDebugger.onRawEvent(it)
                    }
                    .collect { event ->
                        TSLogger.log(
                            TAG,
                            "Send to producer scope after event debugger processing, $event"
                        );
                        // Events coming back from the debugger take the same caching path as
                        // direct sends.
                        sendToProducer(event)
                    }
            }
        }
    }
}
