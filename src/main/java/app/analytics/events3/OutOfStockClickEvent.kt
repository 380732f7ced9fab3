/*
 * Builds the out_of_stock_click analytics event from a product item action plus category and
 * parent ids. Only a KmtxProvider kit receives the extra screen parameters, which copy the item's
 * fields into flat keys.
 */
package app.analytics.events3

import analytics.dispatch.AnalyticsKit
import app.fenroza.KmtxProvider
import de.lanvivex.tracker.action.ProductItemAction
import lib.mapper.TrackingEventBase

class OutOfStockClickEvent(val itemAction: ProductItemAction, val categoryId: Int, val parentId: Int) : TrackingEventBase() {
    override fun getEventName(kit: AnalyticsKit): String {
        return "out_of_stock_click"
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // The name is written into the parameters as well, read from getEventName so the two
        // cannot drift apart.
        params["event_name"] = getEventName(kit)
        params["generic_id"] = itemAction.genericArticleId
        params["category"] = "catalogue"
        params["id"] = itemAction.id
        params["price"] = itemAction.price
        params["qty"] = itemAction.quantity
        params["stars_qty"] = itemAction.starsQty
        params["review_qty"] = itemAction.reviewQty
        // A null sellerId falls back to the fixed value "485", so this key is never null.
        params["seller_id"] = itemAction.sellerId ?: "485"
        params["category_id"] = categoryId
        params["parent_id"] = parentId
    }
}
