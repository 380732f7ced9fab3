/*
 * Sends each toggle event into the shared event pipeline, then sends it again once for every
 * custom event the validator matches to it. The pipeline and both custom event holders are found
 * lazily by type in the DI container's store on first use. The store must already hold one of each
 * when trySend first runs, or the cast fails.
 */
package com.fenroza.trackingSystem.internal.collect.pipeline

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.ToggleInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.CustomEventInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomToggleInfo
import com.fenroza.trackingSystem.internal.custom_events.CustomEventsHolder
import com.fenroza.trackingSystem.internal.custom_events.DraftCustomEventsHolder
import com.fenroza.trackingSystem.internal.custom_events.model.CustomEvent
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.model.toCustomToggleInfo
import com.fenroza.trackingSystem.internal.utils.TSLogger
import com.fenroza.trackingSystem.internal.utils.custom.CustomEventValidator

internal class TogglePipeline {
    /**
     * The first store entry of this type wins; if the store is null or has none, the cast of null
     * to a non-null type throws on first access.
     */
    private val eventPipeline: EventPipeline by lazy {
        DIContainer.instance.store?.firstOrNull { it is EventPipeline } as EventPipeline
    }

    private val customEventsHolder: CustomEventsHolder by lazy {
        DIContainer.instance.store?.firstOrNull { it is CustomEventsHolder } as CustomEventsHolder
    }

    private val draftCustomEventsHolder: DraftCustomEventsHolder by lazy {
        DIContainer.instance.store
            ?.firstOrNull { it is DraftCustomEventsHolder } as DraftCustomEventsHolder
    }

    /**
     * Creating the validator also resolves both holders, so the first call to customToggleBy does
     * all three lookups.
     */
    private val customEventValidator by lazy {
        CustomEventValidator(
            customEventsHolder = customEventsHolder,
            draftCustomEventsHolder = draftCustomEventsHolder
        )
    }

    /**
     * The toggle data goes inside a CustomEventInfo together with its custom event definition, and
     * it keeps the toggle's own action. The event's isDraft flag goes along so the pipeline can
     * treat draft definitions apart from live ones.
     */
    private fun trySendCustom(customEvent: CustomEvent, customInfo: CustomToggleInfo) {
        TSLogger.log(TAG, "trySend custom toggle $customEvent")
        eventPipeline.trySend(
            rawEvent = RawEvent.makeEvent(
                action = customInfo.action,
                data = CustomEventInfo(customEvent, customInfo)
            ),
            isDraft = customEvent.isDraft
        )
    }

    /**
     * The plain toggle is always sent first and without an isDraft argument, whether or not any
     * custom event matches.
     */
    fun trySend(toggleInfo: ToggleInfo) {
        TSLogger.log(TAG, "trySend $toggleInfo")
        eventPipeline.trySend(RawEvent.makeEvent(action = toggleInfo.action, data = toggleInfo))
        // A null result sends nothing further. toCustomToggleInfo runs again for each match, so
        // two matching custom events give two sends.
        customEventValidator.customToggleBy(toggleInfo)?.forEach { customEvent ->
            trySendCustom(
                customEvent = customEvent,
                customInfo = toggleInfo.toCustomToggleInfo()
            )
        }
    }

    companion object {
        private const val TAG = "TogglePipeline"
    }
}
