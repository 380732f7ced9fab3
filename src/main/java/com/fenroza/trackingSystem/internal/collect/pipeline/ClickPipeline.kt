/*
 * Sends each click to the event pipeline, then matches it against custom events and sends those as
 * well. A matched click event that has a URL pattern goes to the waiting queue. The queue hands it
 * back, with intercepted request and response data, through the callback set in initialize. Any
 * other match is sent at once. initialize must run before queued events can leave, and each
 * dependency is looked up lazily from the DI container's store on first use.
 */
package com.fenroza.trackingSystem.internal.collect.pipeline

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.CustomEventInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.InterceptInfo
import com.fenroza.trackingSystem.internal.custom_events.CustomEventsHolder
import com.fenroza.trackingSystem.internal.custom_events.DraftCustomEventsHolder
import com.fenroza.trackingSystem.internal.custom_events.model.BodyBinding
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.di.DIContainerInitializable
import com.fenroza.trackingSystem.internal.fill.model.toCustomClickInfo
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.custom.CustomClickWaiting
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.custom.CustomEventValidator

class ClickPipeline : DIContainerInitializable {

    /**
     * The cast fails if the store is null or holds no matching entry, so the first use throws
     * rather than returning null.
     */
    private val eventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }
    private val waitingManager by lazy {
        DIContainer.instance.store?.firstOrNull { it is CustomClickWaiting } as CustomClickWaiting
    }
    private val customEventsHolder by lazy {
        DIContainer.instance.store?.firstOrNull { it is CustomEventsHolder } as CustomEventsHolder
    }
    private val draftCustomEventsHolder by lazy {
        DIContainer.instance.store?.firstOrNull { it is DraftCustomEventsHolder } as DraftCustomEventsHolder
    }
    private val customEventValidator by lazy { CustomEventValidator(customEventsHolder, draftCustomEventsHolder) }
    /**
     * Time in milliseconds of the last textFieldReturn click, whether accepted or ignored. It
     * starts at zero, so the first such click passes.
     */
    private var lastTextFieldReturnClickTime = 0L

    /**
     * True only for click events that also have a non-empty URL pattern. These must wait for
     * intercepted API data before sending.
     */
    private fun hasBindApi(customEvent: CustomEvent) = customEvent.action == "click" && !customEvent.urlRegex.isNullOrEmpty()

    private fun trySendCustom(customEvent: CustomEvent, customInfo: CustomClickInfo) {
        TSLogger.log(TAG, "trySend customClick $customEvent")
        // Only the first binding marked multiple is used. Without one, or without intercepted
        // info, the event is sent once below.
        val binding = customEvent.bodyBindings.firstOrNull { it.isMultiple }
        val interceptInfo = customInfo.interceptInfo
        if (binding != null && interceptInfo != null) {
            // The binding chooses whether the response body or the request body is split.
            val initialData = if (binding.fromResponse) interceptInfo.responseBody else interceptInfo.requestBody
            if (initialData != null) {
                // Each split body replaces only the side the binding came from and keeps the other
                // side of the intercepted info.
                eventPipeline.trySendCustomMultiple(
                    action = "click",
                    customEvent = customEvent,
                    jsonPath = binding.jsonPath,
                    body = initialData,
                    updateCustomInfo = { newBody ->
                        val requestBody = if (!binding.fromResponse) newBody else interceptInfo.requestBody
                        val responseBody = if (binding.fromResponse) newBody else interceptInfo.responseBody
                        customInfo.copy(interceptInfo = interceptInfo.copy(requestBody = requestBody, responseBody = responseBody))
                    }
                )
                // Returning here stops the single send below from also firing.
                return
            }
        }
        eventPipeline.trySend(
            rawEvent = RawEvent.makeEvent("click", CustomEventInfo(customEvent, customInfo)),
            isDraft = customEvent.isDraft
        )
    }

    override fun initialize() {
        // Queued events come back here with their intercepted info and are sent like any other
        // custom event.
        waitingManager.leaveQueue = { customEvent, clickEvent, interceptInfo ->
            trySendCustom(customEvent, clickEvent.toCustomClickInfo(interceptInfo))
        }
    }

    fun trySend(clickInfo: ClickInfo) {
        TSLogger.log(TAG, "trySend $clickInfo")

        // Ignore rapid clicks for textFieldReturn (1000ms)
        if (clickInfo.uiElement.id == "textFieldReturn") {
            val currentTime = System.currentTimeMillis()
            // For example, clicks at 5000 and 5600 ms are 600 apart, so the second is dropped. The
            // time is still updated, so clicks every 600 ms keep being dropped.
            if (currentTime - lastTextFieldReturnClickTime < 1000L) {
                TSLogger.log(TAG, "Ignored textFieldReturn click (debounced)")
                lastTextFieldReturnClickTime = currentTime
                return
            }
            lastTextFieldReturnClickTime = currentTime
        }

        // The plain click is sent before custom matching, so it goes out even when no custom event
        // matches.
        eventPipeline.trySend(RawEvent.makeEvent("click", clickInfo))
        // A null result means no custom event matched. Otherwise each match is either queued or
        // sent now.
        customEventValidator.customClickBy(clickInfo)?.let {
            for (event in it) {
                if (hasBindApi(event)) {
                    TSLogger.log(TAG, "add to queue")
                    waitingManager.addToQueue(event, clickInfo)
                } else trySendCustom(event, clickInfo.toCustomClickInfo())
            }
        }
    }

    companion object {
        private const val TAG = "ClickPipeline"
    }
}
