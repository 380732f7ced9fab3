/*
 * Reports a Plus-category event that carries the vin value in both its action and its event name.
 */
package de.lanvivex.checkout.analytics.event.beldelix

import de.lanvivex.tracker.event.BaseCustomEvent

import unnamed.AnalyticsKit
import unnamed.CategoryEventKit

class PlusBeldeLixEnterVinEvent(private val vin: Int): BaseCustomEvent() {
    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>): Unit = with(params) {
        put("category", "Plus")
        put("action", getEventName(kit))
    }

    /**
     * With vin 7 this yields BeldeLix%EnterVIN%7.
     */
    override fun getEventName(kit: AnalyticsKit) = "BeldeLix%EnterVIN%$vin"
}
