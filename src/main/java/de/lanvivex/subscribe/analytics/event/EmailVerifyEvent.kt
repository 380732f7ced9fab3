/*
 * Records an email verify click; the action repeats the event name, and the label comes from
 * labelFor. Since enabled is a var, isEnabled can change after construction.
 */
package de.lanvivex.subscribe.analytics.event

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.BaseKit
import unnamed.EmailToggle
import unnamed.EventKit

class EmailVerifyEvent(var enabled: Boolean) : BaseCustomEvent(), EmailToggle {
    override fun isEnabled(): Boolean = enabled
    override fun eventName(kit: BaseKit): String = "email_verify"
    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Click"
        params["action"] = eventName(kit)
        params["label"] = labelFor(kit)
    }
}
