/*
 * Records a click on the email input field as a custom event with category "Click" and action
 * "email-input".
 */
package de.lanvivex.subscribe.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.BaseKit
import unnamed.EventKit

class EmailInputEvent() : BaseCustomEvent() {
    override fun eventName(kit: BaseKit) = "Email Input"
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["action"] = "email-input"
    }
}
