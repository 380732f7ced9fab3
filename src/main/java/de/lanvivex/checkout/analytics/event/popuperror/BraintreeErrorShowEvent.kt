/*
 * Builds the analytics event for showing the Braintree error pop-up. The error text given at
 * construction becomes part of the tracker action; other kits get only the inherited parameters.
 */
package de.lanvivex.checkout.analytics.event.popuperror

import unnamed.AnswersEvent
import unnamed.ScreenKit
import unnamed.TrackerKit

class BraintreeErrorShowEvent(
    private val error: String
) : AnswersEvent {

    override fun eventName(kit: ScreenKit) = "ErrorBraintree_pop_up"

    override fun eventParams(kit: ScreenKit): MutableMap<String, Any> {
        val resultMap = super.eventParams(kit)
        if (kit is TrackerKit) {
            resultMap["category"] = eventName(kit)
            // An error "timeout" produces the action "view%timeout".
            resultMap["action"] = "view%$error"
            resultMap["label"] = kit.label()
        }
        return resultMap
    }
}
