/*
 * Reports an event named BANK_DETAILS_SHOWN under every kit, and through the Google Analytics hook
 * adds category bank-details_block with action view.
 */
package de.lanvivex.checkout.analytics.event.bankdetails

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.GoogleAnalyticsKit

class BankDetailsShownEvent : BaseCustomEvent() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "BANK_DETAILS_SHOWN"
    }

    override fun addEventParams(kit: GoogleAnalyticsKit, params: MutableMap<String, Any>) {
        params["category"] = "bank-details_block"
        params["action"] = "view"
    }
}
