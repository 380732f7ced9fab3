/*
 * Reports an error screen as ErrorApplication for every kit. Only label kits get a Click category,
 * an ErrorApp action and a label taken from the event type; other kits keep the inherited map.
 */
package de.lanvivex.base.analytics.event.empty

import unnamed.ScreenKit
import unnamed.AnalyticsEvent
import unnamed.LabelEventKit

class EmptyUfoScreenEvent(val eventType: EmptyUfoEventType) : AnalyticsEvent {

    override fun eventParams(k: ScreenKit): MutableMap<String, Any> {
        val params = super.eventParams(k)

        when (k) {
            is LabelEventKit -> {
                params["category"] = "Click"
                params["action"] = "ErrorApp"
                params["label"] = eventType.eventLabel
            }

        }

        return params
    }

    override fun eventName(k: ScreenKit): String? = "ErrorApplication"

}
