/*
 * Reports a click on a recommended product. Each kit gets its own name: Facebook gets
 * fb_mobile_content_view, Kmtx gets recommended_products_click, and every other kit gets
 * click_product. Facebook receives purchase-style content parameters, while Kmtx receives the
 * product id and any main product ids.
 */
package app.analytics.events3

import analytics.dispatch.AnalyticsKit
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import de.lanvivex.tracker.action.ProductItemAction
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

class RecommendedProductEvent(val product: ProductItemAction) : TrackingEventBase(), KitMapProvider {
    override fun getEventName(kit: AnalyticsKit): String {
        return when (kit) {
            is FacebookProvider -> "fb_mobile_content_view"
            is KmtxProvider     -> "recommended_products_click"
            else                -> "click_product"
        }
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any?>) {
        params["fb_content_type"] = "product"
        // Facebook gets the id as a string, while the Kmtx parameters below keep the raw id.
        params["fb_content_id"] = product.id.toString()
        params["fb_currency"] = product.currency.currencyCode
        params["total"]       = product.price
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any?>) {
        params["event_name"]                = getEventName(kit)
        params["product_id"]                = product.id
        // A null list leaves the key out. For example, the list [12, 34] becomes "12,34", and an
        // empty list gives an empty string.
        product.mainProductIds?.let { ids ->
            params["data_main_product_id"]  = ids.joinToString(separator = ",") { it.toString() }
        }
    }
}
