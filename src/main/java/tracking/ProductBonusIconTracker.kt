/*
 * Describes a tap on a product's bonus icon for two analytics kits, and both get the event name
 * bonus. Each kit fills its own parameter map with the action and the product ids, and the Kmtx
 * map also gets price, discount and quantity. Any other kit gets an empty event name.
 */
package tracking

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import app.fenroza.KmtxProvider
import de.lanvivex.tracker.action.ProductItemAction
import lib.mapper.TrackingEventBase

class ProductBonusIconTracker(
    private val product: ProductItemAction,
    private val categoryId: Int,
) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is KmtxProvider  -> "bonus"
        is FirebaseProvider -> "bonus"
        else -> ""
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any?>) {
        params["event_action"] = "product_bonus_icon"
        params["item_id"] = product.id
        params["generic_id"] = product.genericArticleId
        // The category comes from the constructor, not from the product action.
        params["category_id"] = categoryId
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        // Repeats the event name inside the parameters, and for this kit it is always bonus.
        params["event_name"] = getEventName(kit)
        params["action"] = "product_bonus_icon"
        params["product_id"] = product.id
        params["generic_id"] = product.genericArticleId
        params["product_price"] = product.price
        params["gross_price"] = product.originPrice
        params["gross_price_eur"] = product.originPriceEUR
        params["discount_percent"] = product.discount
        params["product_discount"] = product.discountAmount
        params["product_qty"] = product.quantity
    }
}
