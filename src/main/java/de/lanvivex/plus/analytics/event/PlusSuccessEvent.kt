/*
 * Event for a successful Plus purchase or trial start. For AppsFlyerKit it sends price, currency
 * and, for paid purchases only, content and customer fields. Generic kits get a label joining
 * plan, price and order.
 */
package de.lanvivex.plus.analytics.event

import de.lanvivex.core.models.PricesPlan
import de.lanvivex.core.models.entity.plus.PlusPlan
import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.EventKit
import unnamed.AppsFlyerKit
import unnamed.TrackerKit

class PlusSuccessEvent(
    private val plan: PlusPlan,
    private val price: PricesPlan,
    private val orderId: String,
    private val customerId: Long,
    private val trial: Boolean
) : BaseCustomEvent() {
    override fun addDefaultParams(kit: AppsFlyerKit, params: MutableMap<String, Any>) {
        params["af_price"] = price.price.current.price
        params["af_currency"] = price.price.current.currency
        // A trial sends only the price and currency, without content type, content list or
        // customer id.
        if (!trial) {
            params["af_content_type"] = price.id
            params["af_content_list"] = price.title
            params["af_customer_user_id"] = customerId
        }
    }

    override fun addEventParams(kit: EventKit, params: MutableMap<String, Any?>) {
        params["category"] = "Plus"
        params["action"] = "Success"
        // For example, plan id 3, price id "m12" and order "A1" give "3%m12%A1".
        params["label"] = plan.id.toString() + "%" + price.id + "%" + orderId
    }

    override fun eventName(kit: TrackerKit): String {
        return when (kit) {
            is AppsFlyerKit -> if (trial) "af_start_trial" else "af_plus"
            else -> "Plus Success"
        }
    }

    companion object
}
