/*
 * A tracking event for the price-follow block, sent under the name lanlalor_click. addScreenParams
 * writes the block's category, generic article, price, product, seller, quantity and enabled flag
 * into the params map under fixed keys.
 */
package pricefollowevents

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import lib.mapper.TrackingEventBase

/** The product card's price-follow block: its product, price, seller, stock and whether following is on. */
class LanlaLorClickEvent(
    val categoryId: Int,
    val genericArticleId: Int,
    val price: Double,
    val productId: Long,
    val sellerId: Int?,
    val qty: Int,
    val isEnabled: Boolean,
) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String = "lanlalor_click"

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // The event name is added to the params too, so the map carries it with the other values.
        params["event_name"] = getEventName(kit)
        params["category_id"] = categoryId
        params["generic_id"] = genericArticleId
        params["price"] = price
        params["id"] = productId
        // When there is no seller, seller_id is left out of the map rather than set to null.
        sellerId?.let { params["seller_id"] = it }
        params["qty"] = qty
        params["enabled"] = isEnabled
    }
}
