/*
 * Describes a click on a recommended product. Facebook and Kmtx get their own event names, and
 * every other kit gets "click_product". Google gets dimensions 10 and 11 plus a detail action and
 * impression, with "Relation-product_click" as its action.
 */
package de.lanvivex.product.analytics.event.product

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.DimensionsProvider
import unnamed.FacebookKit
import unnamed.GoogleKit
import unnamed.Kit
import unnamed.KmtxKit
import unnamed.Product
import unnamed.ProductAction
import unnamed.ProductImpression

class ProductRecommendClickEvent(private val product: Product) : BaseCustomEvent(), DimensionsProvider {
    /**
     * Kmtx gets the generic custom name, and its real name goes into the params.
     */
    override fun eventName(kit: Kit): String {
        return when (kit) {
            is FacebookKit -> "fb_mobile_content_view"
            is KmtxKit -> "CUSTOM_KMTX_EVENT"
            else -> "click_product"
        }
    }

    /**
     * The numeric keys match the generic id and id slots used by the product card click.
     */
    override fun dimensions(kit: Kit): MutableMap<Any, Any> {
        return super<DimensionsProvider>.dimensions(kit).apply {
            if (kit is GoogleKit) {
                put(10, product.genericId())
                put(11, product.id)
            }
        }
    }

    /**
     * The id is sent as a string, and the price is sent under "total".
     */
    override fun addTimingParams(kit: FacebookKit, params: MutableMap<String, Any>) {
        params["fb_content_type"] = "product"
        params["fb_content_id"] = product.id.toString()
        params["fb_currency"] = product.currency.currencyCode
        params["total"] = product.price
    }

    /**
     * The impression wraps the same Google product object as "add product".
     */
    override fun addEventParams(kit: GoogleKit, params: MutableMap<String, Any>) {
        val productAction = ProductAction("detail")
        val googleProduct = product.googleProduct()

        params["category"] = "Click"
        params["action"] = "Relation-product_click"
        params["product action"] = productAction
        params["add product"] = googleProduct
        params["impression"] = ProductImpression(googleProduct, "product")
        params["label"] = product.label()
    }

    /**
     * Only the product id is sent to Kmtx, with no category or pricing.
     */
    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = "recommended_products_click"
        params["product_id"] = product.id
    }

}
