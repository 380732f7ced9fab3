/*
 * Builds the analytics event for pressing OK on the Be2Bill error pop-up. It shares its category
 * with the show event and differs only in its fixed action.
 */
package de.lanvivex.checkout.analytics.event.payment.be2bill

import de.lanvivex.base.analytics.event.BaseCustomEvent
import unnamed.ScreenKit
import unnamed.TrackerKit

class Be2BillPaymentErrorPressOkEvent(): BaseCustomEvent() {

    override fun eventName(kit: ScreenKit) = "ErrorBe2Bill_pop-up"

    override fun onTrackerKit(kit: TrackerKit, params: MutableMap<String, Any>) {
        params["category"] = eventName(kit)
        params["action"] = "click_OK"
        params["label"] = kit.label()
    }
}
