/*
 * Records a click on the email notify-me button, sending category "Click", label
 * "gray_button_product" and the event name itself as action.
 */
package de.lanvivex.subscribe.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.BaseKit
import unnamed.EventKit

class EmailNotifyMeEvent() : BaseCustomEvent() {
    override fun eventName(kit: BaseKit): String = "email_notify_me"
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["action"] = eventName(kit)
        params["label"] = "gray_button_product"
    }
}
