/*
 * Tracks a return-or-replace request for an order, with a commerce variant. A CommerceKit gets the
 * name "refund" plus transaction, currency and value fields, while other kits get
 * "ReturnOrReplace".
 */
package de.lanvivex.profile.analytics.screen.order

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.CategoryEventKit
import unnamed.CommerceKit
import unnamed.NamedEventKit
import unnamed.TrackerKit

class OrderReturnOrReplaceEvent(
    val orderId: Long,
    val currencyCode: String,
    val value: Double
) : BaseCustomEvent() {

    override fun eventName(kit: TrackerKit): String = when (kit) {
        is CommerceKit -> "refund"
        else -> "ReturnOrReplace"
    }

    override fun addScreenParams(kit: NamedEventKit, params: MutableMap<String, Any>) {
        params["OrderId"] = orderId
    }

    override fun addSocialParams(kit: CommerceKit, params: MutableMap<String, Any>) {
        // Converted to a String only here, while OrderId and label keep the Long, so order 42
        // becomes "42" in this field alone.
        params["transaction_id"] = orderId.toString()
        params["currency"] = currencyCode
        params["value"] = value
    }

    override fun addEventParams(kit: CategoryEventKit, params: MutableMap<String, Any>) {
        params["category"] = "MyProfile"
        params["action"] = "OrdersScreen - ReturnOrReplace"
        params["label"] = orderId
    }
}
