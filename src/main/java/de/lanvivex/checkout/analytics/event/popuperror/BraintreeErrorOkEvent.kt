/*
 * Builds the analytics event for pressing OK on the Braintree error pop-up, filling category,
 * action and label for tracker kits only.
 */
package de.lanvivex.checkout.analytics.event.popuperror

import unnamed.AnswersEvent
import unnamed.ScreenKit
import unnamed.TrackerKit

class BraintreeErrorOkEvent : AnswersEvent {

    override fun eventName(kit: ScreenKit) = "ErrorBraintree_pop_up"

    override fun eventParams(kit: ScreenKit): MutableMap<String, Any> {
        val resultMap = super.eventParams(kit)
        // Kits that are not tracker kits get the inherited parameters unchanged.
        if (kit is TrackerKit) {
            resultMap["category"] = eventName(kit)
            resultMap["action"] = "click_OK"
            resultMap["label"] = kit.label()
        }
        return resultMap
    }
}
