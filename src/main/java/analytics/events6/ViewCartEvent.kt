/*
 * Reports a cart view under "view_cart" for every kit, with Firebase receiving the cart's items,
 * currency and value.
 */
package analytics.events6

import analytics.dispatch.AnalyticsKit
import app.analytics18.FirebaseProvider
import de.lanvivex.tracker.action.ProductItemAction
import lib.mapper.TrackingEventBase

class ViewCartEvent(
        private val products: List<ProductItemAction>,
        private val total: Double,
        private val currencyCode: String) : TrackingEventBase() {

    override fun getEventName(kit: AnalyticsKit): String = "view_cart"

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["items"] = mapToItems(products)
        params["currency"] = currencyCode
        // The value is the total passed in, not a sum computed from the products.
        params["value"] = total
    }
}
