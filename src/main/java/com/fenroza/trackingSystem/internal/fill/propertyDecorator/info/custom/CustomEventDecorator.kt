/*
 * Stamps each event whose data is CustomEventInfo with its custom event and rule ids. For click
 * and intercept actions that carry intercept info, it then lets CustomInterceptUtils add
 * properties derived from that info.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.info.custom

import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.custom.CustomEventInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomClickInfo
import com.fenroza.trackingSystem.internal.collect.model.info.custom.data.CustomInterceptInfo
import com.fenroza.trackingSystem.internal.di.DIContainer
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.utils.custom.CustomInterceptUtils

const val CUSTOM_EVENT_ID = "custom_event_id"
const val CUSTOM_RULE_ID = "custom_rule_id"
internal class CustomEventDecorator internal constructor(decorator: BasePropertyDecorator? = null) :
    BasePropertyDecorator(decorator) {

    // First CustomInterceptUtils registered in the DI store
    private val customInterceptUtils: CustomInterceptUtils by lazy {
        // Resolved on first access; if the store is null or has no such entry, the cast of null to
        // a non-null type throws.
        DIContainer.instance.store?.firstOrNull { it is CustomInterceptUtils } as CustomInterceptUtils
    }

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) {
        val customEventInfo = rawEvent.data as? CustomEventInfo ?: return
        val customEvent = customEventInfo.customEvent
        // The ids are written before the action is checked, so on and off events still carry them.
        event.set(CUSTOM_EVENT_ID, "${customEvent.id}")
        event.set(CUSTOM_RULE_ID, "${customEvent.ruleId}")

        val interceptInfo = when (rawEvent.action) {
            "on", "off" -> null
            "click" -> (customEventInfo.customInfo as? CustomClickInfo)?.interceptInfo
            "intercept" -> (customEventInfo.customInfo as? CustomInterceptInfo)?.interceptInfo
            else -> throw IllegalStateException("Unknown custom model")
        }
        // This is null when the action is on or off, or when the custom info is of another type;
        // then nothing more is added.
        interceptInfo?.let {
            customInterceptUtils.fillCustomEvent(
                event, customEvent, it
            )
        }
    }
}
