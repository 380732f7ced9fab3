/*
 * Analytics event "Choice_customers". Only a CategoryActionKit receives the extra category, action
 * and label attributes; other kits get the base attributes alone.
 */
package de.lanvivex.product.analytics.event.product

import unnamed.AnalyticsEvent
import unnamed.AnalyticsKit
import unnamed.CategoryActionKit
import unnamed.CustomerChoiceAction

class CustomerChoiceEvent(private val action: CustomerChoiceAction) : AnalyticsEvent {

    override fun getEventName(kit: AnalyticsKit) = "Choice_customers"

    override fun getAttributes(kit: AnalyticsKit) = super.getAttributes(kit).apply {
        if (kit is CategoryActionKit) {
            this["category"] = action.category()
            // The action attribute repeats the event name, so it is always "Choice_customers".
            this["action"] = getEventName(kit)
            this["label"] = action.label()
        }
    }
}
