/*
 * Tracks the price-drop subscription popup being shown, for KmtxProvider only, since other kits
 * get an empty name. The screen hook writes the same item, price, quantity, seller and popup_type
 * keys as the click event's screen hook, without the push and email choices.
 */
package analytics.events2

import lib.mapper.TrackingEventBase
import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider

class SubscribePriceDropViewEvent(
    private val initialState: ScreenState,
    private val categoryId: Int,
    private val genericId: Int,
    private val price: Double,
    private val itemId: Long,
    private val sellerId: Int,
    private val quantity: Int
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String {
        return if (kit is KmtxProvider) "subscribe_pricedrop_view" else ""
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["category_id"] = categoryId
        params["generic_id"] = genericId
        params["price"] = price
        params["id"] = itemId
        params["qty"] = quantity
        params["seller_id"] = sellerId
        params["popup_type"] = initialState.toTrackingValue()
        params["event_name"] = getEventName(kit)
    }
}
