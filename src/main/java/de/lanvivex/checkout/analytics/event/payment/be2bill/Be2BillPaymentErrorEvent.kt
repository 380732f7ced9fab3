/*
 * Builds the analytics event for showing the Be2Bill payment error pop-up. The error code is
 * passed in at construction and written into the tracker action.
 */
package de.lanvivex.checkout.analytics.event.payment.be2bill

import de.lanvivex.base.analytics.event.BaseCustomEvent
import unnamed.ScreenKit
import unnamed.TrackerKit

class Be2BillPaymentErrorEvent(private val errorCode: String): BaseCustomEvent() {

    override fun eventName(kit: ScreenKit) = "ErrorBe2Bill_pop-up"

    override fun onTrackerKit(kit: TrackerKit, params: MutableMap<String, Any>) {
        params["category"] = eventName(kit)
        // The code follows a "view%" prefix, so code "4001" yields "view%4001".
        params["action"] = "view%${errorCode}"
        params["label"] = kit.label()
    }
}
