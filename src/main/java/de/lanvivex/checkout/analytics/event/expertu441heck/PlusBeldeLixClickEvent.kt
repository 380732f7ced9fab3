/*
 * Reports a click to PlusKit only, adding category "Plus" and an action equal to the fixed event
 * name. Other kits keep the inherited parameters.
 */
package de.lanvivex.checkout.analytics.event.expertu441heck

import unnamed.AnalyticsEvent
import unnamed.AnalyticsKit
import unnamed.PlusKit

class PlusBeldeLixClickEvent : AnalyticsEvent {

    override fun name(kit: AnalyticsKit): String {
        return "BeldeLix%Click"
    }

    override fun parameters(kit: AnalyticsKit): MutableMap<String, Any> {
        return super.parameters(kit).also {
            if (kit is PlusKit) {
                it["category"] = "Plus"
                // The action reuses name(kit), so both stay in step.
                it["action"] = name(kit)
            }
        }
    }
}
