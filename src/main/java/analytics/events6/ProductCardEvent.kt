/*
 * Describes a click on a product card, carrying the product plus optional category and parent ids.
 * Each kit gets its own event name and parameter shape: Answers and Facebook get content ids and
 * price, Firebase gets an item list with value, and Kmtx gets catalogue click details. For
 * Firebase, getMap also adds item, brand, category, generic and parent ids on top of the map from
 * KitMapProvider.
 */
package analytics.events6

import analytics.dispatch.AnalyticsKit
import app.analytics17.AnswersProvider
import app.analytics18.FirebaseProvider
import app.facebook.FacebookProvider
import app.fenroza.KmtxProvider
import de.lanvivex.tracker.action.ProductItemAction
import kit.KitMapProvider
import lib.mapper.TrackingEventBase

class ProductCardEvent(
        private val product: ProductItemAction,
        private val categoryId: Int?,
        private val parentId: Int?) : TrackingEventBase(), KitMapProvider {

    override fun getEventName(kit: AnalyticsKit): String = when (kit) {
        is FacebookProvider -> "fb_mobile_content_view"
        is FirebaseProvider -> "view_item"
        is KmtxProvider -> "product_card_click"
        else -> "click_product"
    }

    override fun addCartParams(kit: AnswersProvider, params: MutableMap<String, Any>) {
        params["af_content_type"] = "article"
        params["af_content_id"] = product.id
        params["af_price"] = product.price
    }

    override fun addPurchaseParams(kit: FacebookProvider, params: MutableMap<String, Any>) {
        params["fb_content_type"] = "product"
        // Facebook receives the id as a string, while the other kits get it as is.
        params["fb_content_id"] = product.id.toString()
        params["fb_currency"] = product.currency.currencyCode
        params["total"] = product.price
    }

    override fun addChatParams(kit: FirebaseProvider, params: MutableMap<String, Any>) {
        params["currency"] = product.currency.currencyCode
        params["items"] = toSingleItemList(product)
        params["value"] = product.quantity * product.price
    }

    override fun addScreenParams(kit: KmtxProvider, params: MutableMap<String, Any>) {
        params["event_name"] = getEventName(kit)
        params["category"] = "catalogue"
        params["action"] = "click"
        // Null category and parent ids are left out rather than stored, since the map's values are
        // non-null Any.
        if(categoryId != null) {
            params["category_id"] = categoryId
        }
        if(parentId != null) {
            params["parent_id"] = parentId
        }
        params["generic_id"] = product.genericArticleId
        params["id"] = product.id
        params["price"] = product.price
        params["qty"] = product.quantity
        params["stars_qty"] = product.starsQty
        params["review_qty"] = product.reviewQty
        params["block_name"] = product.fromBlock
        params["seller_id"] = product.sellerId ?: "485"
        // Main product ids are sent only when present and non-empty, joined with commas, e.g. [3,
        // 7] becomes "3,7".
        if (!product.mainProductIds.isNullOrEmpty()) {
            params["data_main_product_id"] = product.mainProductIds?.joinToString(",") { it.toString() } ?: "n/a"
        }
    }

    /**
     * Copies KitMapProvider's map into a new mutable map, then adds the product's ids for Firebase
     * only; other kits get the copy unchanged.
     */
    override fun getMap(kit: AnalyticsKit): MutableMap<String, Any?> = super<KitMapProvider>.getMap(kit).toMutableMap().also {
        if (kit is FirebaseProvider) {
            it["item_id"] = product.id
            it["brand_id"] = product.brandId
            if(categoryId != null) {
                it["category_id"] = categoryId
            }
            it["generic_id"] = product.genericArticleId
            if(parentId != null) {
                it["parent_id"] = parentId
            }
        }
    }

    companion object
}
