/*
 * Describes a click on a product card and builds a separate payload for each kit. Facebook,
 * Firebase and Kmtx get their own event names; every other kit gets "click_product". Dimensions
 * are set only for Google (numbered slots) and Firebase (named ids). The AppsFlyer, Facebook,
 * Firebase, Google and Kmtx params each come from their own override. All payloads read from the
 * same product plus the category and subcategory ids.
 */
package de.lanvivex.product.analytics.event.product

import de.lanvivex.tracker.event.BaseCustomEvent
import unnamed.AppsFlyerKit
import unnamed.DimensionsProvider
import unnamed.FacebookKit
import unnamed.FirebaseKit
import unnamed.GoogleKit
import unnamed.Kit
import unnamed.KmtxKit
import unnamed.Product
import unnamed.ProductAction
import unnamed.ProductImpression

class ProductClickEvent(
    private val product: Product,
    private val categoryId: Int,
    private val subcategoryId: String
) : BaseCustomEvent(), DimensionsProvider {

    /**
     * AppsFlyer and Google both fall through to "click_product".
     */
    override fun eventName(kit: Kit): String {
        return when (kit) {
            is FacebookKit -> "fb_mobile_content_view"
            is FirebaseKit -> "view_item"
            is KmtxKit -> "product_card_click"
            else -> "click_product"
        }
    }

    /**
     * Google uses numeric keys 10 and 11 for the generic id and product id. Firebase gets string
     * keys, including the subcategory id sent as "parent_id".
     */
    override fun dimensions(kit: Kit): MutableMap<Any, Any> {
        return super<DimensionsProvider>.dimensions(kit).apply {
            when (kit) {
                is GoogleKit -> {
                    put(10, product.genericId())
                    put(11, product.id)
                }
                is FirebaseKit -> {
                    put("item_id", product.id)
                    put("brand_id", product.brandId())
                    put("category_id", categoryId)
                    put("generic_id", product.genericId())
                    put("parent_id", subcategoryId)
                }
            }
        }
    }

    /**
     * AppsFlyer receives the id and price, with content type fixed to "article".
     */
    override fun addDefaultParams(kit: AppsFlyerKit, params: MutableMap<String, Any>) {
        params["af_content_type"] = "article"
        params["af_content_id"] = product.id
        params["af_price"] = product.price
    }

    /**
     * The Facebook content id is sent as a string, while the other kits get the raw id.
     */
    override fun addTimingParams(kit: FacebookKit, params: MutableMap<String, Any>) {
        params["fb_content_type"] = "product"
        params["fb_content_id"] = product.id.toString()
        params["fb_currency"] = product.currency.currencyCode
        params["total"] = product.price
    }

    /**
     * The value is price times quantity, so a price of 10.0 with quantity 3 sends 30.0.
     */
    override fun addSocialParams(kit: FirebaseKit, params: MutableMap<String, Any>) {
        params["currency"] = product.currency.currencyCode
        params["items"] = listOf(product)
        params["value"] = product.price * product.quantity()
    }

    /**
     * A "detail" product action and an impression on the "product" list both wrap the same Google
     * product object.
     */
    override fun addEventParams(kit: GoogleKit, params: MutableMap<String, Any>) {
        val productAction = ProductAction("detail")
        val googleProduct = product.googleProduct()

        params["category"] = "Click"
        params["action"] = "Product"
        params["product action"] = productAction
        params["add product"] = googleProduct
        params["impression"] = ProductImpression(googleProduct, "product")
        params["label"] = product.label()
    }

    /**
     * The Kmtx event name is repeated inside the params, along with catalogue ids, pricing and
     * review counts.
     */
    override fun addCustomEventParams(kit: KmtxKit, params: MutableMap<String, Any>) {
        params["event_name"] = eventName(kit)
        params["category"] = "catalogue"
        params["action"] = "click"
        params["category_id"] = categoryId
        params["subcategory_id"] = subcategoryId
        params["generic_id"] = product.genericId()
        params["id"] = product.id
        params["price"] = product.price
        params["qty"] = product.quantity()
        params["stars_qty"] = product.starsQty()
        params["review_qty"] = product.reviewQty()
    }

    companion object
}
